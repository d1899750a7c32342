/*
 * Runs a two-boxer ragdoll game on libGDX, with Box2D bodies loaded from a RUBE scene, plus its
 * menus, boxer selection, score table and info screens. The string field status picks the screen:
 * code that changes it then calls InitScreen, which clears both stages and rebuilds the actors for
 * that screen, while render draws the stages every frame and runs per-frame work for the load and
 * game screens. During a bout, DrawScreenGame reads touches, counts down sixty seconds, lets the
 * computer punch, steps the world and copies each body's position and angle onto the Image of the
 * GameObject stored as that body's user data, scoring hits flagged on those objects. When the
 * clock runs out, a result splash saves the score table to Preferences, and closing it starts the
 * next bout. Fields such as obj, img, rect, rnd and text are scratch values that many methods
 * overwrite, so their contents should not be relied on after another call.
 */
package com.pelviza.ragdollboxing;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.GearJoint;
import com.badlogic.gdx.physics.box2d.joints.GearJointDef;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;
import com.badlogic.gdx.physics.box2d.joints.MouseJointDef;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJoint;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.badlogic.gdx.physics.box2d.joints.WeldJoint;
import com.badlogic.gdx.physics.box2d.joints.WeldJointDef;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.pelbevex.rube.RubeScene;
import com.pelbevex.rube.loader.RubeSceneLoader;
import com.pelbevex.rube.loader.serializers.utils.RubeImage;

public class RagdollBoxing implements ApplicationListener, GestureDetector.GestureListener, InputProcessor 
{
	/**
	 * W and H are the real screen size in pixels. WC and HC are an 800 by 480 design size, and
	 * only HC feeds the UI scale ss.
	 */
	int W, H;
	int WC = 800, HC = 480;
	/**
	 * UI scale, screen height over the 480-pixel design height. With H = 960, ss = 2, so a
	 * 48-pixel design button becomes 96 pixels.
	 */
	float ss;

	/**
	 * Pixels per physics unit at design scale. A body at x = 30 is drawn at 30 * sc * ss = 300
	 * pixels when ss = 1, and pixel sizes are divided by sc to get physics sizes.
	 */
	float sc = 10;						// SCALE
	/**
	 * D2R is pi / 180 and R2D is 180 / pi. They convert between the degrees used by scene2d
	 * rotations and FindAngle and the radians used by Box2D and Math.
	 */
	float D2R = 0.017453292f;
	float R2D = 57.29578f;
	static final Vector2 mTmp = new Vector2();
	static final Vector2 mTmp3 = new Vector2();

	boolean android = true;
	boolean doSleep = true;

	/**
	 * UpdateWorld steps the world by the fixed timeStep once per rendered frame rather than by the
	 * frame's delta, so simulated time per real second follows the frame rate.
	 */
	int velocityIterations = 8;
	int positionIterations = 3;
	float timeStep = 0.1f;

	World world;
	Body body, bodyGround;
	MouseJointDef mouseJointDef;
	MouseJoint mouseJoint;
	BodyDef bodyDef;
	Fixture fixture;
	FixtureDef fixtureDef;
	PolygonShape shapePoly;
	CircleShape shapeCircle;

	RevoluteJointDef jointRevDef;
	RevoluteJoint jointRev;
	WeldJointDef jointWeldDef;
	WeldJoint jointWeld;
	PrismaticJoint jointPrizm;
	PrismaticJointDef jointPrizmDef;
	DistanceJoint jointDist;
	DistanceJointDef jointDistDef;
	GearJointDef jointGearDef;
	GearJoint jointGear;

	Box2DDebugRenderer debugDraw;

	/**
	 * Toggled in CheckControls while the O key is down. When set, render draws Box2D outlines over
	 * the bout after the sprite batch ends.
	 */
	boolean drawDebug = false;

	/**
	 * Read by InitWorld. LoadWorld takes its world, and with it the world's gravity, from the RUBE
	 * scene instead.
	 */
	Vector2 gravity = new Vector2(0, -10);
	Vector2 pos = new Vector2();
	Vector2 posPre = new Vector2();
	float distX, distY, dist;

	/**
	 * Screen pointer position in pixels. CheckControls flips y so it grows upward like the stage
	 * and physics axes.
	 */
	float mouseX, mouseY;
	/**
	 * Pointer position in physics units, pixels divided by ss and sc. A tap at x = 600 with ss = 2
	 * and sc = 10 gives 30.
	 */
	float mouseXWorldPhys, mouseYWorldPhys;

	TextureRegion rect, rect2;
	Image img;
	GameObject obj, obj2, objDelete;
	GameObject objMove, objParticle;
	GameObject objMenuItem, objItemNew;
	GameObject objTile, objTextScore;
	GameObject objCursor = new GameObject();
	GameObject objMouse = new GameObject();
	GameObject objField = new GameObject();
	GameObject objFieldLeft = new GameObject();
	GameObject objFieldRight = new GameObject();
	GameObject objFieldAbove = new GameObject();
	GameObject objFieldBelow = new GameObject();
	GameObject objFieldTemp = new GameObject();
	GameObject objFon = new GameObject();
	GameObject objItem = new GameObject();
	GameObject objItem2 = new GameObject();
	GameObject objItem3 = new GameObject();
	GameObject objItem4 = new GameObject();
	GameObject objItem5 = new GameObject();
	GameObject objItem6 = new GameObject();
	GameObject objItem7 = new GameObject();
	GameObject objItem8 = new GameObject();
	GameObject objItem9 = new GameObject();
	GameObject objItemTemp = new GameObject();

	Vector2[] vert;
	int[] mas;
	int[] masLevel;

	FPSLogger fps = new FPSLogger();
	int cell;
	int id, num;

	/**
	 * forceStep is the base push factor for MovePlayer1 and MovePlayer2. force holds the last
	 * computed impulse, torso mass times the factor.
	 */
	float force, forceStep = 0.3f, forceX, forceY;
	float rotX, rotY;
	float pointX, pointY;
	float xPos, yPos;
	int xStart, yStart;
	float stepMove;

	/**
	 * Punch reach in physics units, set in create as (120 / sc) * ss: 12 at ss = 1, 24 at ss = 2.
	 * Hit and the computer punches move a hand this far, and HitPlayer1 and HitPlayer2 use half of
	 * it as the tap threshold.
	 */
	float distHit;
	float angle;

	int rnd, rnd2;
	int c, k, n, xp, yp, countItems;
	String message;
	String text;

	int level;
	int levelSaved;
	int scoreHigh = 0;

	int menuNum;
	int menuNumPre;
	int player1 = 1, player2 = 2;			// BOXER CHAMPS
	int score, scoreHit1, scoreHit2;
	int count, countCollect, countHour, countMin, countSec;
	int menuX, menuY, menuStartX, menuStartY, menuSpace, menuWidth, menuHeight, menuItems;
	int levelNum, levelX, levelY, levelStartX, levelStartY, levelSpaceX, levelSpaceY;
	int colsLevels = 10, rowsLevels = 5;
	int BLevelWidth, BLevelHeight, bGameWidth, bGameHeight;
	int cellLeft, cellRight, cellTop, cellBottom, levelNumPre;

	// BUTTONS
	int buttonWidth, buttonHeight;
	boolean buttonOver;

	String Lang;
	/**
	 * InitScreen and render branch on this value, so code that changes it must call InitScreen to
	 * rebuild the actors for the new screen.
	 */
	String status;	// load, menu, select, game, scores, info

	String GameTime, GameTimeHour, GameTimeMin, GameTimeSec;

	boolean touch, left, right, up, down, move;
	/**
	 * Each timer flag pairs with a frame accumulator below it. CountTime or CountTimeLoad adds dt
	 * while the flag is set, then clears both once the limit is reached.
	 */
	boolean paused, splash, fight, start, timerInfo, timerClose, timerLoad;
	boolean timerHit1, timerHit2;
	boolean found, found2, statusBreak, scoreSaved;
	/**
	 * statusBreak is set when a BREAK is called. The next info-timer expiry then rebuilds the
	 * bout, and StartUp keeps the running clock and hit counts across that rebuild.
	 */
	boolean DestroyFlag, ExitMap, RoadFlag, shiftX, shiftY;
	float frameInfo, frameClose, frameLoad;
	float frameHit1, frameHit2;
	boolean showInfo;
	int countTextInfo;
	String splashStatus;

	/**
	 * curFrame gathers dt for CountTime, which takes one second off the clock each time it reaches
	 * 1.
	 */
	float curFrameTime, curFrame, dt;
	int gameType = 3;					// 1 - RANDOM FIGHT, 2 - CHAMPIONSHIP, 3 - WATCHING
	boolean select, select1, select2;	// SELECT BOXER

	/**
	 * Name of the Preferences store that holds the score table and the saved level.
	 */
	String gameFolder = "ragdollboxing";
	String fileLevel = "level.txt";
	String fileScore = "score.txt";
	String playerName = "PLAYER1";

	Actor actor, actSplash, actBGStats;
	Group grp, grpCtrl, grpGame, grpSplash;
	Image imgFight, imgInfo, btnPause, btnMenu, btnMusic, btnSound;
	Label lbl, lblTime, lblFight, lblScore, lblFPS, lblHit1, lblHit2, lblPlayer1, lblPlayer2, lblInfo;
	Label.LabelStyle lblStyle, lblStyleBig;
	BitmapFont font, fontHit, fontBig;
	SpriteBatch batch;
	Stage stage, stageBG;
	Texture tex, imgBBG, imgTitle, imgSplash, imgEmpty;
	Texture imgBGGame1, imgBGGame2, imgBGGame3, imgBGGame4, imgBGGame5, imgBGMenu, imgBGOptions;
	Texture imgBMenu, imgBMusic, imgBPause, imgBRestart, imgBSound;
	Texture imgBLevelBG, imgBLeft, imgBRight, imgBPunch;

	/**
	 * Country names. player1 and player2 are 1-based indexes into this array, and SetMan
	 * lower-cases a name to find that boxer's texture folder.
	 */
	String[] masPlayer;
	Array<String> masHelp = new Array<String>();
	Array<String> masMenu = new Array<String>();

	// RUBE
	RubeImage rubeImage;
	Array<RubeImage> masRubeImage = new Array<RubeImage>();
	Array<Body> masRubeBody;
	Array<Fixture> fixtures = new Array<Fixture>();
	/**
	 * Filled by AddSpatial with SimpleSpatial objects built from RUBE images.
	 */
	Array<SimpleSpatial> masSpatial = new Array<SimpleSpatial>();
	RubeScene scene;
	RubeSceneLoader loader;

	// LIBGDX
	GL20 gl;
	InputProcessor inputProc;
	OrthographicCamera cam;
	Input input;
	Input.TextInputListener textListener;

	// PLAYER
	Body man1Body, man1Head, man1Arm1L, man1Arm1R, man1Arm2L, man1Arm2R;
	Body man1HandL, man1HandR, man1Leg1L, man1Leg1R, man1Leg2L, man1Leg2R;
	Body man1FootL, man1FootR;	
	Body man2Body, man2Head, man2Arm1L, man2Arm1R, man2Arm2L, man2Arm2R;
	Body man2HandL, man2HandR, man2Leg1L, man2Leg1R, man2Leg2L, man2Leg2R;
	Body man2FootL, man2FootR;	
	/**
	 * Filled by LoadWorld from each torso's position when the bout's world is built.
	 */
	Vector2 posStartMan1 = new Vector2();
	Vector2 posStartMan2 = new Vector2();

	// Particles
	ParticleEffect parEffect, parEffect2;
	ParticleEmitter parEmitter;
	Array<GameObject> masParticles = new Array<GameObject>();
	Array<GameObject> masScores = new Array<GameObject>();
	Array<GameObject> masTextScore = new Array<GameObject>();
	Array<GameObject> masNum = new Array<GameObject>();
	Array<Image> masPlayer1 = new Array<Image>();
	Array<Image> masPlayer2 = new Array<Image>();
	/**
	 * Limb textures created by SetMan for the current bout. LoadWorld disposes them before loading
	 * the next one.
	 */
	Array<Texture> masManTex = new Array<Texture>();

	// AUDIO
	Music music;
	Sound SoundBell, SoundSelect, SoundHit1, SoundHit2, SoundHit3;
	Sound SoundPain1, SoundPain2, SoundSplash;
	Sound SoundCheer1, SoundApplause;
	Sound SoundBoo1, SoundBoo2, SoundBoo3;
	Sound SoundGrunt1, SoundGrunt2, SoundGrunt3, SoundGrunt4;
	Sound SoundLaugh1, SoundSigh1, SoundSigh2, SoundSigh3;

	/**
	 * Crowd and voice sounds filled by InitAudio. SoundHit picks one at random by index and plays
	 * it at 0.3 volume.
	 */
	Array<Sound> masSound = new Array<Sound>();

	/**
	 * Whether the music should be playing. Unpausing resumes it only when this is true, and the
	 * music button flips it.
	 */
	boolean musicPlay;
	boolean soundPlay = true;

	/**
	 * Attached to each new world in LoadWorld so contacts can mark GameObjects for scoring in
	 * UpdateWorld.
	 */
	CustomContactListener contactListener = new CustomContactListener();

	// LOCALIZATION
	String StringClose;
	String StringCredits;
	String StringEnterName;
	String StringExit;
	String StringHelp;
	String StringLevel;
	String StringLevels;
	String StringLives;
	String StringMenu;
	String StringNext;
	String StringOptions;
	String StringPlay;
	String StringPlayer;
	String StringScore;
	String StringScores;
	String StringTime;
	String StringAuthor;

	// PREFERENCES
	Preferences prefs;

	/**
	 * Receives showAds(true) when a menu or result splash is shown and showAds(false) when play or
	 * selection starts. Every call is guarded by the android flag.
	 */
	private IActivityRequestHandler myRequestHandler;

	/**
	 * Only stores the handler. All graphics, audio and input setup waits for create, which libGDX
	 * calls once the application context exists.
	 */
	public RagdollBoxing(IActivityRequestHandler handler) 
	{
		myRequestHandler = handler;
	}

	/**
	 * Setup runs in a fixed order. Sizes come from the screen, then input, preferences, camera,
	 * stages, fonts and textures. Init must run before the menu layout because it sets menuItems,
	 * and InitAudio before InitScreen because screens play sounds. The first screen is "load".
	 */
	public void create() 
	{
		status = "load";

		W = Gdx.graphics.getWidth();
		H = Gdx.graphics.getHeight();

		ss = (float)H / HC;

		// Every button and spacing size is a design size in pixels times ss. At ss = 1.5 a
		// 48-pixel game button becomes (int)72 = 72 pixels.
		bGameWidth = (int)(48 * ss);
		bGameHeight = (int)(48 * ss);
		BLevelWidth = (int)(64 * ss);
		BLevelHeight = (int)(64 * ss);
		buttonWidth = (int)(128 * ss);
		buttonHeight = (int)(40 * ss);

		levelSpaceX = (int)(8 * ss);
		levelSpaceY = (int)(8 * ss);
		menuWidth = (int)(200 * ss);
		menuHeight = (int)(48 * ss);
		menuSpace = (int)(0 * ss);
		// Example: sc = 10 and ss = 1 give (120 / 10) * 1 = 12 physics units of reach.
		distHit = (120 / sc) * ss;

		input = Gdx.app.getInput(); 					// Input processor		
		// The game itself is the input processor. touchDown, touchDragged and touchUp forward to
		// stage so its buttons get events, while stageBG receives none.
		input.setInputProcessor(this);
		// Catching BACK sends it to keyDown, which returns to the menu or exits, instead of
		// letting the platform close the app directly.
		input.setCatchBackKey(true);

		// Opens the store named by gameFolder. LoadScores reads from it, and SaveInfo and
		// SaveScores write to it.
		prefs = Gdx.app.getPreferences(gameFolder);

		prefs.flush();

		batch = new SpriteBatch();
		gl = Gdx.graphics.getGL20();

		// The camera works in physics units. With W = 800, H = 480, ss = 1 and sc = 10 the view is
		// 80 by 48 units and is centred at (40, 24), so world (0, 0) sits at the bottom-left of
		// the screen. The batch and the debug renderer use its matrix.
		cam = new OrthographicCamera(W / ss / sc, H / ss / sc);
		cam.position.set(W / 2 / ss / sc, H / 2 / ss / sc, 0);

		// StretchViewport(W, H) makes one stage unit one screen pixel, so actor positions are set
		// in pixels with y growing upward.
		stage = new Stage(new StretchViewport(W, H));
		stageBG = new Stage(new StretchViewport(W, H));
		grpCtrl = new Group();
		grpGame = new Group();
		grpSplash = new Group();

		// Three fonts come from the same file so each can be scaled on its own. fontHit draws the
		// clock and hit counts, fontBig the score table and info text.
		font = new BitmapFont(Gdx.files.internal("data/font.fnt"));
		fontHit = new BitmapFont(Gdx.files.internal("data/font.fnt"));
		fontBig = new BitmapFont(Gdx.files.internal("data/font.fnt"));

		font.getData().setScale(ss * 0.3f);
		fontHit.getData().setScale(ss * 0.3f);
		fontBig.getData().setScale(0.4f * ss);

		lblStyle = new Label.LabelStyle(font, font.getColor());
		lblStyleBig = new Label.LabelStyle(fontBig, fontBig.getColor());

		imgBGGame1 = new Texture(Gdx.files.internal("data/images/bg1.png")); 
		imgBGGame2 = new Texture(Gdx.files.internal("data/images/bg2.png")); 
		imgBGGame3 = new Texture(Gdx.files.internal("data/images/bg3.png")); 
		imgBGGame4 = new Texture(Gdx.files.internal("data/images/bg4.png")); 
		imgBGGame5 = new Texture(Gdx.files.internal("data/images/bg5.png")); 
		imgBGMenu = new Texture(Gdx.files.internal("data/images/bgMenu.jpg")); 
		imgBGOptions = new Texture(Gdx.files.internal("data/images/bgOptions.jpg")); 

		imgBLevelBG = new Texture(Gdx.files.internal("data/images/level.png"));
		imgBBG = new Texture(Gdx.files.internal("data/images/buttonBG.png"));
		imgBMenu = new Texture(Gdx.files.internal("data/images/ButtonMenu.png"));
		imgBMusic = new Texture(Gdx.files.internal("data/images/ButtonMusic.png"));
		imgBPause = new Texture(Gdx.files.internal("data/images/ButtonPause.png"));
		imgBRestart = new Texture(Gdx.files.internal("data/images/ButtonRestart.png"));
		imgBSound = new Texture(Gdx.files.internal("data/images/ButtonSound.png"));
		imgBLeft = new Texture(Gdx.files.internal("data/images/ButtonLeft.png"));
		imgBRight = new Texture(Gdx.files.internal("data/images/ButtonRight.png"));
		imgBPunch = new Texture(Gdx.files.internal("data/images/ButtonPunch.png"));
		imgEmpty = new Texture(Gdx.files.internal("data/images/empty.png"));
		imgSplash = new Texture(Gdx.files.internal("data/images/splash.png"));
		imgTitle = new Texture(Gdx.files.internal("data/images/title.png"));

		Init();
		InitAudio();

		// Centres the menu column. With W = 800 and menuWidth 200 it starts at x = 300. InitMenu
		// recomputes the y start with the same formula.
		menuStartX = (W - menuWidth) / 2;
		menuStartY = (H - menuItems * (menuHeight + menuSpace) + menuSpace) / 2;

		// Centres a 10-column grid of level buttons. At ss = 1: (800 - 10 * 72 - 8) / 2 = 36.
		levelStartX = (W - (colsLevels * (BLevelWidth + levelSpaceX)) - levelSpaceX) / 2;
		levelStartY = (H - ((rowsLevels - 2) * (BLevelHeight + levelSpaceY)) - levelSpaceY) / 2;

		LoadInfo();
		InitScreen();

	}

	/**
	 * Releases the fonts, shared textures, music and sounds created in create and InitAudio.
	 */
	@Override
	public void dispose() 
	{
		font.dispose();
		fontHit.dispose();
		fontBig.dispose();
		imgBGGame1.dispose();
		imgBGGame2.dispose();
		imgBGGame3.dispose();
		imgBGGame4.dispose();
		imgBGGame5.dispose();
		imgBGMenu.dispose();
		imgBGOptions.dispose();
		imgBLevelBG.dispose();
		imgBBG.dispose();
		imgBMenu.dispose();
		imgBMusic.dispose();
		imgBPause.dispose();
		imgBRestart.dispose();
		imgBSound.dispose();
		imgBLeft.dispose();
		imgBRight.dispose();
		imgBPunch.dispose();
		imgEmpty.dispose();
		imgSplash.dispose();
		imgTitle.dispose();

		music.dispose();
		SoundBell.dispose();
		SoundSelect.dispose();
		SoundPain1.dispose();
		SoundPain2.dispose();
		SoundHit1.dispose();
		SoundHit2.dispose();
		SoundHit3.dispose();
		SoundSplash.dispose();
		SoundApplause.dispose();
		SoundBoo1.dispose();
		SoundBoo2.dispose();
		SoundBoo3.dispose();
		SoundCheer1.dispose();
		SoundGrunt1.dispose();
		SoundGrunt2.dispose();
		SoundGrunt3.dispose();
		SoundGrunt4.dispose();
		SoundLaugh1.dispose();
		SoundSigh1.dispose();
		SoundSigh2.dispose();
		SoundSigh3.dispose();

	}    

	/**
	 * Fills the country list, the language strings chosen by Lang, the help lines and the menu
	 * labels. Lists are appended with add, so each call adds another set of help and menu entries.
	 */
	public void Init()
	{
		// Array order sets the player numbers. In a championship the opponent starts at 1 (ITALY)
		// and advances by one per win, and HitPC2 punches more often as that number rises, so this
		// order is the championship ladder.
		masPlayer = new String[] { "ITALY", "GERMANY", "FRANCE", "CANADA", "BRASIL", "MEXICO", "CUBA", "USA", "RUSSIA"};

		Lang = "en";

		if (Lang.equals("en"))
		{
			StringAuthor = "Ivan Petrov";
			StringClose = "CLOSE";
			StringCredits = "CREDITS";
			StringEnterName = "enter your name"; StringExit = "EXIT";
			StringHelp = "HELP";
			StringLevel = "Level";
			StringLevels = "LEVELS";
			StringLives = "Lives";
			StringMenu = "MENU";
			StringNext = "NEXT";
			StringOptions = "OPTIONS";
			StringPlay = "PLAY";
			StringPlayer = "Player";
			StringScore = "Score";
			StringScores = "SCORES";
			StringTime = "Time";

			masHelp.add("Become a ragdoll boxer.");
			masHelp.add("Play a random fight.");
			masHelp.add("Play a championship.");
			masHelp.add("Watch a computer boxing.");
		}

		if (Lang.equals("ru"))
		{
			StringAuthor = "Иван Петров";
			StringClose = "ЗАКРЫТЬ";
			StringCredits = "АВТОРЫ";
			StringEnterName = "введите ваше имя"; StringExit = "ВЫХОД";
			StringHelp = "ПОМОЩЬ";
			StringLevel = "Уровень";
			StringLevels = "УРОВНИ";
			StringLives = "Жизни";
			StringMenu = "МЕНЮ";
			StringNext = "ДАЛЬШЕ";
			StringOptions = "ОПЦИИ";
			StringPlay = "СТАРТ";
			StringPlayer = "Игрок";
			StringScore = "Очки";
			StringScores = "ОЧКИ";
			StringTime = "Время";

			masHelp.add("");
			masHelp.add("");
			masHelp.add("");
			masHelp.add("");
		}

		// The index of each label becomes the "menu" + i name that the InitMenu click handler maps
		// to a screen, so reordering these lines changes what each button does. The fourth label
		// uses StringScores, so it is added after the language block.
		masMenu.add("RANDOM FIGHT");
		masMenu.add("CHAMPIONSHIP");
		masMenu.add("WATCHING");
		masMenu.add(StringScores);
		masMenu.add("INFO");

		// Drives the menu layout in create and InitMenu. Five entries give a 240-pixel column at
		// ss = 1.
		menuItems = masMenu.size; 		/// MENU

	}

	/**
	 * Clears both stages and all three groups, then builds the actors for the current status into
	 * the groups. The groups are re-added at the end because stage.clear removes them too.
	 */
	public void InitScreen()
	{
		stage.clear();
		stageBG.clear();
		grpCtrl.clear();
		grpGame.clear();
		grpSplash.clear();

		if (status.equals("load"))
		{
			InitBG(imgBGOptions);

			text = "LOADING ...";
			lbl = new Label(text, lblStyle);
			lbl.setX((W - lbl.getWidth()) / 2);
			lbl.setY((H - lbl.getHeight()) / 2);
			grpGame.addActor(lbl);			

			// Starts the five-second timer in CountTimeLoad, which switches to the menu.
			timerLoad = true;
		}
		else
		if (status.equals("menu"))
		{
			InitBG(imgBGMenu); // MENU BAKDGROUND

			InitTitle();
			InitMenu();
		}
		else
		if (status.equals("select"))
		{
			// Resets the championship score that CloseSplash accumulates, and both picks, so the
			// fight button stays hidden until new picks are made.
			score = 0;
			select1 = false;
			select2 = false;

			InitBG(imgBGMenu); // MENU BAKDGROUND

			SelectPlayer1();

			// A championship offers only one column. The opponent comes from the ladder, starting
			// at player2 = 1.
			if (gameType != 2)
				SelectPlayer2();

			InitButtonFight();

			if (android) myRequestHandler.showAds(false);

		}
		else
		if (status.equals("game"))
		{
			InitScreenGame();
		}
		else
		{
			InitBG(imgBGOptions);

			if (status.equals("scores")) InitTextScores();
			if (status.equals("info")) InitTextInfo();

		}

		// Every screen except load, menu and select gets the top-right menu button. That covers
		// game, scores and info.
		if (status.equals("load") || status.equals("menu") || status.equals("select"))
			;
		else
			InitButtonMenu(); 

		// Added in this order, the splash is drawn over the controls and the controls over the
		// game actors, and input hits the later groups first.
		stage.addActor(grpGame);
		stage.addActor(grpCtrl);
		stage.addActor(grpSplash);

	}

	/**
	 * Builds the in-bout labels. The placeholder names are replaced in StartUp, and DrawText
	 * refreshes the clock and hit counts each frame.
	 */
	public void InitText()
	{
		lblScore = new Label(StringScore + ": ", lblStyle);
		lblScore.setPosition(160 * ss, H - (32 * ss));

		lblTime = new Label("60", new Label.LabelStyle(fontHit, fontHit.getColor()));
		// Centres the clock across the top. DrawText re-centres it each frame because the width
		// changes, as from "10" to "9".
		lblTime.setPosition((W - lblTime.getPrefWidth()) / 2, H - fontHit.getLineHeight() - (4 * ss));
		grpCtrl.addActor(lblTime);

		lblPlayer1 = new Label("AAAAAAAA", lblStyle);
		lblPlayer1.setColor(0, 1, 1, 1);
		grpCtrl.addActor(lblPlayer1);

		lblPlayer2 = new Label("BBBBBBBB", lblStyle);
		lblPlayer2.setColor(0, 1, 1, 1);
		grpCtrl.addActor(lblPlayer2);

		lblHit1 = new Label("0", new Label.LabelStyle(fontHit, fontHit.getColor()));
		// Hit count for boxer 1 sits three button heights below the top. At H = 480 and ss = 1
		// that is y = 480 - 144 = 336.
		lblHit1.setPosition(32 * ss, H - bGameHeight * 3);
		grpCtrl.addActor(lblHit1);

		lblHit2 = new Label("0", new Label.LabelStyle(fontHit, fontHit.getColor()));
		// lblHit2 is placed from the width of its starting text "0", so it sits near the right
		// edge at the same height as lblHit1.
		lblHit2.setPosition(W - lblHit2.getPrefWidth() - (96 * ss), lblHit1.getY());
		grpCtrl.addActor(lblHit2);

		lblFPS = new Label("", lblStyle);
		lblFPS.setPosition(12 * ss, H - (24 * ss));

		// INFO LABEL
		lblInfo = new Label(" ", lblStyle);
		lblInfo.setVisible(false);
		grpCtrl.addActor(lblInfo);
	}

	/**
	 * Builds one button image and a centred label per menu entry, stacked down the screen. One
	 * shared kind of listener reads the clicked image's name to choose the next screen and game
	 * mode.
	 */
	public void InitMenu()
	{
		n = 0;
		// Centres the column vertically. At H = 480, ss = 1 and 5 items of 48 pixels: (480 - 240 +
		// 0) / 2 = 120.
		menuStartY = (H - (menuItems * (menuHeight + menuSpace)) + menuSpace) / 2;

		for (int i = 0; i < menuItems; i++)
		{
			menuX = (W - menuWidth) / 2;
			// menuY counts down from the top. Item 0 gives 120 + 48 = 168, placed at stage y = 480
			// - 168 = 312. Item 4 lands at y = 120.
			menuY = menuStartY + n * (menuHeight + menuSpace) + menuHeight;

			rect = new TextureRegion(imgBBG,                0, 0, imgBBG.getWidth() / 2, imgBBG.getHeight());
			rect2 = new TextureRegion(imgBBG, imgBBG.getWidth() / 2, 0, imgBBG.getWidth() / 2, imgBBG.getHeight());
			img = new Image(rect);

			// This name is how the listener tells the buttons apart: "menu0" is random fight,
			// "menu3" the scores.
			img.setName("menu" + i);
			img.setWidth(menuWidth);
			img.setHeight(menuHeight);
			img.setPosition(menuX, H - menuY);

			img.addListener(new ClickListener()
			{
				public void clicked(InputEvent e, float x, float y)
				{
					// The label over the button does not take touches, so the target is the button
					// image that carries the name.
					text = e.getTarget().getName();

					if (soundPlay) SoundSelect.play();

					if (text.equals("menu0")) 
					{
						status = "select";
						gameType = 1;
					}

					if (text.equals("menu1")) 
					{
						status = "select";
						gameType = 2;
					}

					if (text.equals("menu2")) 
					{
						status = "select";
						gameType = 3;
					}

					if (text.equals("menu3"))
						status = "scores";

					if (text.equals("menu4"))
						status = "info";

					if (android) myRequestHandler.showAds(false);	

					InitScreen();
				}
			});	

			grpGame.addActor(img);

			lbl = new Label(masMenu.get(i), lblStyle);
			lbl.setPosition(img.getX() + (img.getWidth() - lbl.getWidth()) / 2, img.getY() + (img.getHeight() - lbl.getHeight()) / 2);
			// A disabled label is skipped by hit detection, so a tap on the text reaches the
			// button image below it.
			lbl.setTouchable(Touchable.disabled);
			grpGame.addActor(lbl);

			n++;

		}

	}

	/**
	 * Builds the column of country buttons for boxer 1. In a championship the column is centred
	 * and a pick starts the bout at once; otherwise a pick is recorded and the fight button shows
	 * once both columns have one.
	 */
	public void SelectPlayer1()
	{
		masPlayer1.clear();

		float itemWidth = 150 * ss;
		float itemHeight = 40 * ss;
		float itemSpace = 4 * ss;

		// Puts the column one and a half widths left of centre. At W = 800 and ss = 1: (800 - 150)
		// / 2 - 225 = 100. SelectPlayer2 mirrors it at 550.
		float itemX = (W - itemWidth) / 2 - (1.5f * itemWidth);

		if (gameType == 2) itemX = (W - itemWidth) / 2;

		text = "SELECT BOXER 1";
		if (gameType == 2) text = "SELECT BOXER";
		lbl = new Label(text, lblStyle);
		lbl.setX(itemX + (itemWidth - lbl.getWidth()) / 2);
		lbl.setY(H - lbl.getHeight() - (8 * ss));
		grpGame.addActor(lbl);

		if (gameType == 2) lbl.setX((W - lbl.getWidth()) / 2);

		// Centres nine 40-pixel rows with 4-pixel gaps. At H = 480 and ss = 1: (480 - 396 + 4) / 2
		// = 44.
		float itemStartY = (int) ((H - (masPlayer.length * (itemHeight + itemSpace)) + itemSpace) / 2);

		for (int i = 0; i < masPlayer.length; i++)
		{
			// Row 0 gives 44 + 40 = 84, so its image sits at y = 480 - 84 = 396. Row 8 sits at y =
			// 44.
			float itemY = itemStartY + i * (itemHeight + itemSpace) + itemHeight;

			rect = new TextureRegion(imgBBG,                0, 0, imgBBG.getWidth() / 2, imgBBG.getHeight());
			rect2 = new TextureRegion(imgBBG, imgBBG.getWidth() / 2, 0, imgBBG.getWidth() / 2, imgBBG.getHeight());
			img = new Image(rect);

			img.setName("item" + (i + 1));
			img.setWidth(itemWidth);
			img.setHeight(itemHeight);
			img.setPosition(itemX, H - itemY);

			img.addListener(new ClickListener()
			{
				public void clicked(InputEvent e, float x, float y)
				{
					if (soundPlay) SoundSelect.play();

					// Clears the tint on every button in this column before tinting the tapped
					// one, so one pick at a time is highlighted.
					for (int i = 0; i < masPlayer1.size; i++)
					{
						img = masPlayer1.get(i);
						img.setColor(1, 1, 1, 1);
					}

					// SET CLICK EFFECT

					img = (Image) e.getTarget(); 
					img.setColor(0, 0.5f, 1, 1);

					// Item names are "item" plus a 1-based index, so substring(4) gives the
					// number. "item3" gives 3, which is FRANCE after the -1 in StartUp.
					player1 = Integer.valueOf(img.getName().substring(4));
					select1 = true;

					// Outside a championship the fight button appears only once both columns have
					// a pick.
					if (gameType != 2)
						if (select1 && select2)
						{
							imgFight.setVisible(true);
							lblFight.setVisible(true);
						}

					// A championship starts at once against the first country in the ladder.
					if (gameType == 2)
					{
						player2 = 1;
						TouchButtonFight();
					}
				}
			});	

			grpGame.addActor(img);
			masPlayer1.add(img);

			lbl = new Label(masPlayer[i], lblStyle);
			lbl.setPosition(img.getX() + (img.getWidth() - lbl.getPrefWidth()) / 2, img.getY() + (img.getHeight() - lbl.getHeight()) / 2);
			lbl.setTouchable(Touchable.disabled);

			grpGame.addActor(lbl);
		}

	}

	public void SelectPlayer2()
	{
		masPlayer2.clear();

		float itemWidth = 150 * ss;
		float itemHeight = 40 * ss;
		float itemSpace = 4 * ss;

		// Mirrors boxer 1's column one and a half widths right of centre.
		float itemX = (W - itemWidth) / 2 + (1.5f * itemWidth);

		lbl = new Label("SELECT BOXER 2", lblStyle);
		lbl.setPosition(itemX + (itemWidth - lbl.getWidth()) / 2, H - lbl.getHeight() - (8 * ss));
		grpGame.addActor(lbl);

		float itemStartY = (int) ((H - (masPlayer.length * (itemHeight + itemSpace)) + itemSpace) / 2);

		for (int i = 0; i < masPlayer.length; i++)
		{
			float itemY = itemStartY + i * (itemHeight + itemSpace) + itemHeight;

			rect = new TextureRegion(imgBBG,                0, 0, imgBBG.getWidth() / 2, imgBBG.getHeight());
			rect2 = new TextureRegion(imgBBG, imgBBG.getWidth() / 2, 0, imgBBG.getWidth() / 2, imgBBG.getHeight());
			img = new Image(rect);

			img.setName("item" + (i + 1));
			img.setWidth(itemWidth);
			img.setHeight(itemHeight);
			img.setPosition(itemX, H - itemY);

			img.addListener(new ClickListener()
			{
				public void clicked(InputEvent e, float x, float y)
				{
					if (soundPlay) SoundSelect.play();

					for (int i = 0; i < masPlayer2.size; i++)
					{
						img = masPlayer2.get(i);
						img.setColor(1, 1, 1, 1);
					}
					// SET CLICK EFFECT
					img = (Image) e.getTarget(); 
					img.setColor(0, 0.5f, 1, 1);

					// Same name-to-number rule as for boxer 1: "item9" gives 9.
					player2 = Integer.valueOf(img.getName().substring(4));
					select2 = true;

					if (select1 && select2)
					{
						imgFight.setVisible(true);
						lblFight.setVisible(true);
					}

				}
			});	

			grpGame.addActor(img);
			masPlayer2.add(img);

			lbl = new Label(masPlayer[i], lblStyle);
			lbl.setPosition(img.getX() + (img.getWidth() - lbl.getPrefWidth()) / 2, img.getY() + (img.getHeight() - lbl.getHeight()) / 2);
			lbl.setTouchable(Touchable.disabled);

			grpGame.addActor(lbl);
		}

	}

	/**
	 * Builds the centred fight button and its "BOX" label, both hidden. The selection listeners
	 * show them once both boxers are picked.
	 */
	public void InitButtonFight()
	{
		rect = new TextureRegion(imgBBG,                0, 0, imgBBG.getWidth() / 2, imgBBG.getHeight());
		imgFight = new Image(rect);

		imgFight.setWidth(buttonWidth);
		imgFight.setHeight(buttonHeight);				
		imgFight.setPosition((W - buttonWidth) / 2, (H - buttonHeight) / 2); 

		imgFight.addListener(new ClickListener() 
		{
			public void clicked(InputEvent e, float x, float y) 
			{
				// A tap while paused or during a splash is ignored.
				if (!paused && !splash) TouchButtonFight();
			}
		});	

		grpGame.addActor(imgFight);
		imgFight.setVisible(false);

		lblFight = new Label("BOX", lblStyle);
		xPos = imgFight.getX() + (imgFight.getWidth() - lblFight.getPrefWidth()) / 2;
		yPos = imgFight.getY() + (imgFight.getHeight() - lblFight.getHeight()) / 2;
		lblFight.setPosition(xPos, yPos);
		lblFight.setTouchable(Touchable.disabled);
		lblFight.setVisible(false);
		grpGame.addActor(lblFight);
	}

	/**
	 * Rings the bell, starts the music and marks it as wanted, then switches to the game screen.
	 * InitScreen then loads the world for the chosen boxers.
	 */
	public void TouchButtonFight()
	{
		PlaySound(SoundBell);
		music.play();
		musicPlay = true;

		status = "game";
		InitScreen();

		if (android) myRequestHandler.showAds(false);
	}

	public void ShowScore()
	{
		InitTextScores();
		status = "scores";
		InitScreen();
	}

	public void LoadInfo()
	{
		level = 1;

		LoadScores();
	}

	/**
	 * Rebuilds the ten-row table from keys "scores1" to "scores10" and "time1" to "time10". Absent
	 * keys read back as the Preferences default of 0 for the score.
	 */
	public void LoadScores()
	{
		masScores.clear();

		for (int i = 0; i < 10; i++)
		{
			obj = new GameObject();

			obj.score = prefs.getInteger("scores" + (i + 1));
			obj.textPlace = Integer.toString(i + 1);
			// Each row is labelled "Player". The name is not stored in Preferences.
			obj.textUser = "Player";
			obj.textScores = Integer.toString(obj.score);

			obj.textTime = prefs.getString("time" + (i + 1));

			if (obj.textTime == "") obj.textTime = "00:00:00";

			masScores.add(obj);

		}

	}

	/**
	 * Stores the level only when it beats the best saved so far, then writes Preferences to
	 * storage with flush.
	 */
	public void SaveInfo()
	{
		if (level > levelSaved)
		{
			levelSaved = level;
			prefs.putInteger("level", levelSaved);
		}

		prefs.flush();
	}

	/**
	 * The new score goes before the first entry it equals or beats, so a tie ranks above the older
	 * score. pop then drops the last entry, keeping the table at ten. A score of zero or less is
	 * never added, and a score only once: CloseSplash clears scoreSaved when it sets a new one.
	 */
	public void SaveScores()
	{
		for (int i = 0; i < masScores.size; i++)
		{
			obj = masScores.get(i);

			if (score > 0 && !scoreSaved)
			{
				if (score >= obj.score)
				{
					obj2 = new GameObject();

					obj2.score = score;
					// Example: with stored scores 90, 70 and 50 at the top, a score of 70 is
					// inserted at index 1 and the old 70 moves to index 2. InitTextScores numbers
					// rows by index, not by textPlace.
					obj2.textPlace = Integer.toString(i + 1);
					obj2.textUser = "Player";
					obj2.textScores = Integer.toString(score);
					obj2.textTime = GameTime;

					masScores.insert(i, obj2);
					masScores.pop();

					break;

				}
			}

		}

		// Set even when the score did not make the table, so further calls in the same bout only
		// rewrite the stored rows.
		scoreSaved = true;

		// Rewrites all ten rows so the stored keys match the shifted order after an insert.
		for (int i = 0; i < masScores.size; i++)
		{
			obj = masScores.get(i);

			prefs.putInteger("scores" + (i + 1), obj.score);
			prefs.putString("time" + (i + 1), obj.textTime);

		}

		prefs.flush();
	}

	public void InitTextScores() 
	{

		// Centres the ten rows around mid-screen. yPos is the top row, and each later row is one
		// label height lower.
		yPos = ((H + (fontBig.getLineHeight()) * (masScores.size - 2)) / 2);

		for (int i = 0; i < masScores.size; i++)
		{
			obj = masScores.get(i);

			Label lblNum = new Label(Integer.toString(i + 1) + ".", lblStyleBig);
			// Number column at 0.3 of the width (x = 240 at W = 800). Name, score and time follow
			// 60, 260 and 380 pixels further right, times ss.
			lblNum.setPosition((W - (W * 0.4f)) / 2, yPos - (i * lblNum.getHeight()));
			grpGame.addActor(lblNum);

			Label lblName = new Label(obj.textUser, lblStyleBig);
			lblName.setPosition(lblNum.getX() + (60 * ss), lblNum.getY());
			grpGame.addActor(lblName);

			Label lblScore = new Label(obj.textScores, lblStyleBig);
			lblScore.setPosition(lblNum.getX() + (260 * ss), lblNum.getY());
			grpGame.addActor(lblScore);

			Label lblTime = new Label(obj.textTime, lblStyleBig);
			lblTime.setPosition(lblNum.getX() + (380 * ss), lblNum.getY());
			grpGame.addActor(lblTime);

		}

	}

	public void InitButtonMenu()
	{
		// Menu button in the top-right corner, drawn from the left half of its texture.
		rect = new TextureRegion(imgBMenu,                0, 0, imgBMenu.getWidth() / 2, imgBMenu.getHeight());
		img = new Image(rect);

		img.setWidth(bGameWidth);
		img.setHeight(bGameHeight);
		img.setPosition(W - img.getWidth() - (8 * ss), H - bGameHeight - (8 * ss));

		img.addListener(new ClickListener() 
		{
			public void clicked(InputEvent e, float x, float y) 
			{
				if (!paused && !splash)
				{
					PlaySound(SoundSelect);

					// Leaving a bout through this button also records the current score in the
					// table.
					if (status.equals("game"))
					{
						SaveScores();
					}

					ExitToMenu();
				}
			}
		});	

		grpCtrl.addActor(img);
	}

	public void ExitToMenu()
	{
		// Leaving a bout, by the menu button or the back key, stops the music and leaves no pause
		// or result splash behind.
		music.stop();
		paused = false;
		splash = false;
		status = "menu";
		InitScreen();

		if (android) myRequestHandler.showAds(true);
	}

	/**
	 * Pause toggle in the top-left corner. It shows the right half of its texture while running
	 * and the left half while paused, and a click rebuilds the button to swap the picture.
	 */
	public void InitButtonPause()
	{
		rect = new TextureRegion(imgBPause,                0, 0, imgBPause.getWidth() / 2, imgBPause.getHeight());
		rect2 = new TextureRegion(imgBPause, imgBPause.getWidth() / 2, 0, imgBPause.getWidth() / 2, imgBPause.getHeight());

		if (!paused)
			btnPause = new Image(rect2);
		else
			btnPause = new Image(rect);

		btnPause.setWidth(bGameWidth);
		btnPause.setHeight(bGameHeight);
		btnPause.setPosition(8 * ss, H - bGameHeight - (8 * ss));

		grpCtrl.addActor(btnPause);

		btnPause.addListener(new ClickListener() 
		{
			public void clicked(InputEvent e, float x, float y) 
			{
				if (!splash)
				{
					if (soundPlay) SoundSelect.play();

					// Pausing halts the clock, the computer punches and the physics step in
					// DrawScreenGame, but CheckControls still runs.
					paused = !paused;

					if (paused)
					{
						if (music.isPlaying()) music.pause();
					}
					else
					{
						if (musicPlay) music.play();
					}

					// The old button is removed before a new one is built, so one pause button at
					// a time stays in grpCtrl.
					grpCtrl.removeActor(btnPause);
					InitButtonPause();
				}
			}
		});	
	}

	/**
	 * Music toggle, second from the right at the top. Its picture reflects whether the music is
	 * playing when the button is built.
	 */
	public void InitButtonMusic()
	{
		rect = new TextureRegion(imgBMusic,                0, 0, imgBMusic.getWidth() / 2, imgBMusic.getHeight());
		rect2 = new TextureRegion(imgBMusic, imgBMusic.getWidth() / 2, 0, imgBMusic.getWidth() / 2, imgBMusic.getHeight());

		if (!music.isPlaying())
			btnMusic = new Image(rect2);
		else
			btnMusic = new Image(rect);

		btnMusic.setWidth(bGameWidth);
		btnMusic.setHeight(bGameHeight);
		btnMusic.setPosition(W - (2 * (bGameWidth + (8 * ss))), H - bGameHeight - (8 * ss));

		grpCtrl.addActor(btnMusic);

		btnMusic.addListener(new ClickListener() 
		{
			public void clicked(InputEvent e, float x, float y) 
			{
				if (soundPlay) SoundSelect.play();

				if (!paused && !splash)
				{
					// musicPlay follows whether the music plays. Unpausing uses it to decide
					// whether to resume music.
					musicPlay = !musicPlay;

					// Pauses rather than stops, so turning music back on resumes where it left
					// off.
					if (music.isPlaying())
						music.pause();
					else
						music.play();

					grpCtrl.removeActor(btnMusic);
					InitButtonMusic();
				}
			}
		});	
	}

	/**
	 * Sound toggle placed one button width and gap right of the pause button, so InitButtonPause
	 * must run first.
	 */
	public void InitButtonSound()
	{
		rect = new TextureRegion(imgBSound,                0, 0, imgBSound.getWidth() / 2, imgBSound.getHeight());
		rect2 = new TextureRegion(imgBSound, imgBSound.getWidth() / 2, 0, imgBSound.getWidth() / 2, imgBSound.getHeight());

		if (!soundPlay)
			btnSound = new Image(rect2);
		else
			btnSound = new Image(rect);

		btnSound.setWidth(bGameWidth);
		btnSound.setHeight(bGameHeight);
		btnSound.setPosition(btnPause.getX() + (bGameWidth + (8 * ss)), H - bGameHeight - (8 * ss));

		grpCtrl.addActor(btnSound);

		btnSound.addListener(new ClickListener() 
		{
			public void clicked(InputEvent e, float x, float y) 
			{
				if (soundPlay) SoundSelect.play();

				if (!paused && !splash)
				{
					// Clearing soundPlay silences PlaySound and the other guarded plays, but not
					// the music.
					soundPlay = !soundPlay;

					grpCtrl.removeActor(btnSound);
					InitButtonSound();
				}
			}
		});	
	}

	/**
	 * Translucent step-left button at the bottom-left. It pushes boxer 1 with a factor of -2 * 0.3
	 * = -0.6.
	 */
	public void InitButtonLeft()
	{
		rect = new TextureRegion(imgBLeft,                0, 0, imgBLeft.getWidth(), imgBLeft.getHeight());
		img = new Image(rect);

		img.setWidth(64 * ss);
		img.setHeight(64 * ss);				
		img.setPosition(8 * ss, 8 * ss); 

		img.addListener(new ClickListener() 
		{
			public void clicked(InputEvent e, float x, float y) 
			{
				if (!paused && !splash)
				{
					PlaySound(SoundSelect);
					MovePlayer1(-2 * forceStep);
				}
			}
		});	

		img.setColor(1, 1, 1, 0.3f);
		grpCtrl.addActor(img);
	}

	/**
	 * Step-right button beside the left one, pushing boxer 1 with a factor of +0.6.
	 */
	public void InitButtonRight()
	{
		rect = new TextureRegion(imgBRight,                0, 0, imgBRight.getWidth(), imgBRight.getHeight());
		img = new Image(rect);

		img.setWidth(64 * ss);
		img.setHeight(64 * ss);				
		img.setPosition(8 * ss + img.getWidth() + (8 * ss), 8 * ss); 

		img.addListener(new ClickListener() 
		{
			public void clicked(InputEvent e, float x, float y) 
			{
				if (!paused && !splash)
				{
					PlaySound(SoundSelect);
					MovePlayer1(2 * forceStep);
				}
			}
		});	

		img.setColor(1, 1, 1, 0.3f);
		grpCtrl.addActor(img);
	}

	public void InitButtonPunch()
	{
		rect = new TextureRegion(imgBPunch,                0, 0, imgBPunch.getWidth(), imgBPunch.getHeight());
		img = new Image(rect);

		img.setWidth(64 * ss);
		img.setHeight(64 * ss);				
		img.setX(W - img.getWidth() - (8 * ss)); 
		img.setY((H / 2) + (4 * ss)); 

		img.addListener(new ClickListener() 
		{
			public void clicked(InputEvent e, float x, float y) 
			{
				if (!paused && !splash)
				{
					PlaySound(SoundSelect);

					// rnd is 0 to 3, so half the taps move a hand. Every tap still steps boxer 1
					// forward.
					rnd = (int)(Math.random() * 4.0);
					if (rnd == 0) Hit(man1HandL);
					if (rnd == 1) Hit(man1HandR); 

					MovePlayer1(forceStep);
				}
			}
		});	

		img.setColor(1, 1, 1, 0.3f);
		grpCtrl.addActor(img);
	}

	/**
	 * Loads two particle effects from data/particles and places them 64 pixels either side of the
	 * screen centre.
	 */
	public void InitParticles()
	{
		parEffect = new ParticleEffect();
		parEffect.load(Gdx.files.internal("data/particles/par1"), Gdx.files.internal("data/particles"));
		parEffect.setPosition(W / 2 + 64, H / 2);

		parEffect2 = new ParticleEffect();
		parEffect2.load(Gdx.files.internal("data/particles/par2"), Gdx.files.internal("data/particles"));
		parEffect2.setPosition(W / 2 - 64, H / 2);

	}

	/**
	 * Loads looping music and all sound effects. musicPlay starts false because the music has not
	 * been played yet.
	 */
	public void InitAudio()
	{
		music = NewMusic("data/music.ogg");
		music.setLooping(true);
		musicPlay = music.isPlaying();

		SoundBell = NewSound("data/sounds/bell.wav");
		SoundSelect = NewSound("data/sounds/select.wav");
		SoundPain1 = NewSound("data/sounds/pain1.wav");
		SoundPain2 = NewSound("data/sounds/pain2.wav");
		SoundHit1 = NewSound("data/sounds/punch1.wav");
		SoundHit2 = NewSound("data/sounds/punch2.wav");
		SoundHit3 = NewSound("data/sounds/punch3.wav");
		SoundSplash = NewSound("data/sounds/splash.wav");

		SoundApplause = NewSound("data/sounds/human/applause.wav");
		SoundBoo1 = NewSound("data/sounds/human/boo1.wav");
		SoundBoo2 = NewSound("data/sounds/human/boo2.wav");
		SoundBoo3 = NewSound("data/sounds/human/boo3.wav");
		SoundCheer1 = NewSound("data/sounds/human/cheer1.wav");
		SoundGrunt1 = NewSound("data/sounds/human/grunt1.wav");
		SoundGrunt2 = NewSound("data/sounds/human/grunt2.wav");
		SoundGrunt3 = NewSound("data/sounds/human/grunt3.wav");
		SoundGrunt4 = NewSound("data/sounds/human/grunt4.wav");
		SoundLaugh1 = NewSound("data/sounds/human/laugh1.wav");
		SoundSigh1 = NewSound("data/sounds/human/sigh1.wav");
		SoundSigh2 = NewSound("data/sounds/human/sigh2.wav");
		SoundSigh3 = NewSound("data/sounds/human/sigh3.wav");

		// Thirteen crowd and voice sounds that SoundHit chooses from by random index.
		masSound.clear();
		masSound.add(SoundApplause);
		masSound.add(SoundBoo1);
		masSound.add(SoundBoo2);
		masSound.add(SoundBoo3);
		masSound.add(SoundCheer1);
		masSound.add(SoundGrunt1);
		masSound.add(SoundGrunt2);
		masSound.add(SoundGrunt3);
		masSound.add(SoundGrunt4);
		masSound.add(SoundLaugh1);
		masSound.add(SoundSigh1);
		masSound.add(SoundSigh2);
		masSound.add(SoundSigh3);
	}

	public void PlaySound(Sound snd)
	{
		if (soundPlay) snd.play();
	}

	/**
	 * Both loaders resolve paths as internal asset files.
	 */
	public Music NewMusic(String file)
	{
		return Gdx.audio.newMusic(Gdx.files.getFileHandle(file, Files.FileType.Internal));
	}

	public Sound NewSound(String file)
	{
		return Gdx.audio.newSound(Gdx.files.getFileHandle(file, Files.FileType.Internal));
	}

	/**
	 * Builds a bout in dependency order. LoadWorld needs player1 and player2 for the limb
	 * textures, InitText creates the labels that StartUp fills, and the sound button is positioned
	 * from the pause button.
	 */
	public void InitScreenGame()
	{
		masTextScore.clear();

		InitBGGame();
		LoadWorld();

		InitText();
		InitButtonPause();
		InitButtonMusic();
		InitButtonSound();

		// Player modes get the step buttons. Watch mode, gameType 3, has none.
		if (gameType == 1 || gameType == 2)
		{
			InitButtonLeft();
			InitButtonRight();
		}

		StartUp();

	}

	/**
	 * Resets the clock to 60 and both hit counts unless this rebuild follows a BREAK, then shows
	 * the two country names over the boxers. player2 = 9, for example, shows "RUSSIA".
	 */
	public void StartUp()
	{
		if (!statusBreak)
		{
			countSec = 60;
			frameInfo = 0;
			scoreHit1 = 0;
			scoreHit2 = 0;
			GameTime = Integer.toString(countSec);
		}
		// A break keeps them for this restart only; the next bout starts afresh.
		statusBreak = false;

		lblPlayer1.setText(masPlayer[player1 - 1]);		
		lblPlayer2.setText(masPlayer[player2 - 1]);		

		// Names sit 180 pixels left of centre and 110 pixels right of it, times ss, one button
		// height below the top.
		lblPlayer1.setPosition((W / 2) - (180 * ss), H - bGameHeight);
		lblPlayer2.setPosition((W / 2) + (110 * ss), lblPlayer1.getY());

		start = false;
		timerInfo = false;
		timerClose = false;

	}

	/**
	 * Builds an empty world with the gravity field and a static ground body. LoadWorld builds its
	 * world from the RUBE scene instead.
	 */
	public void InitWorld()
	{
		world = new World(gravity, doSleep);
		world.setContactListener(contactListener);
		debugDraw = new Box2DDebugRenderer();

		bodyDef = new BodyDef();
		bodyGround = world.createBody(bodyDef);

	}

	/**
	 * Full-screen picture in stageBG, which render draws before stage, so it sits behind every
	 * actor.
	 */
	public void InitBG(Texture img)
	{
		actor = new Image(img); 
		actor.setWidth(W);
		actor.setHeight(H);
		stageBG.addActor(actor);
	}

	public void InitBGGame()
	{
		// Math.random() * 5 truncated gives 0 to 4, each equally likely, so each bout gets one of
		// the five arena pictures.
		rnd = (int)(Math.random() * 5.0);
		if (rnd == 0) tex = imgBGGame1;
		if (rnd == 1) tex = imgBGGame2;
		if (rnd == 2) tex = imgBGGame3;
		if (rnd == 3) tex = imgBGGame4;
		if (rnd == 4) tex = imgBGGame5;

		actor = new Image(tex); 
		actor.setWidth(W);
		actor.setHeight(H);
		stageBG.addActor(actor);

	}

	/**
	 * The title texture holds one 1024 by 128 row per language, row 0 for "en" and row 1 for "ru".
	 * The row is stretched to the screen width and 128 * ss high.
	 */
	public void InitTitle()
	{
		int row = 0;

		if (Lang == "en") row = 0;
		if (Lang == "ru") row = 1;

		rect = new TextureRegion(imgTitle, 0, row * 128, 1024, 128);		
		actor = new Image(rect); 
		actor.setWidth(W);
		actor.setHeight(128 * ss);

		actor.setPosition((W - actor.getWidth()) / 2, H - actor.getHeight() - (16 * ss));	
		grpGame.addActor(actor);
	}

	/**
	 * Builds a bout from the RUBE scene. For each scene image it makes a GameObject sized and
	 * placed in pixels, gives it the matching limb texture, keeps the body in the matching field
	 * and attaches the object as the body's user data, which UpdateWorld and hit scoring read.
	 */
	public void LoadWorld()
	{
		// The previous bout's part textures, world and debug renderer are released first.
		for (int i = 0; i < masManTex.size; i++) masManTex.get(i).dispose();
		masManTex.clear();
		if (world != null) world.dispose();
		if (debugDraw != null) debugDraw.dispose();

		// LOAD SCENE
		loader = new RubeSceneLoader();
		scene = loader.loadScene(Gdx.files.internal("data/levels/level1.json"));

		// The world comes from the scene file, so its gravity and bodies are set there.
		world = scene.getWorld();
		world.setContactListener(contactListener);
		// The world keeps the listener set on the line above. The fresh instance made here is the
		// one the next LoadWorld attaches.
		contactListener = new CustomContactListener();
		debugDraw = new Box2DDebugRenderer();

		bodyDef = new BodyDef();
		bodyGround = world.createBody(bodyDef);

		if (scene.getImages() != null)
		{
			masRubeImage.clear();
			// The previous bout's list is emptied, then replaced by the scene's image list, which
			// UpdateWorld walks every frame.
			masRubeImage = scene.getImages();

			for (int i = 0; i < masRubeImage.size; i++)
			{
				rubeImage = masRubeImage.get(i);	

				if (rubeImage.body != null) body = rubeImage.body;

				obj = new GameObject();
				obj.name = rubeImage.name;

				// RUBE sizes are in physics units. A 2-unit-wide image at ss = 1 and sc = 10 is 20
				// pixels wide.
				obj.width = rubeImage.width * ss * sc;
				obj.height = rubeImage.height * ss * sc;

				obj.xStart = body.getPosition().x * ss * sc;
				obj.yStart = body.getPosition().y * ss * sc;

				obj.x = obj.xStart;
				obj.y = obj.yStart;

				obj.angle = body.getAngle() * R2D;

				// Walls and the floor get a blank image so they still have an actor to sync and
				// place.
				if (rubeImage.name.equals("wall"))
				{
					obj.img = new Image(imgEmpty);	
				}

				if (rubeImage.name.equals("floor"))
				{
					obj.img = new Image(imgEmpty);	
				}

				if (rubeImage.name.equals("man1Arm1L")) { obj.img = SetMan(1, "Arm1L"); man1Arm1L = body;  }
				
				if (rubeImage.name.equals("man1Arm1R")) { obj.img = SetMan(1, "Arm1R"); man1Arm1R = body;  }
					
				if (rubeImage.name.equals("man1Arm2L")) { obj.img = SetMan(1, "Arm2L"); man1Arm2L = body;  }
				
				if (rubeImage.name.equals("man1Arm2R")) { obj.img = SetMan(1, "Arm2R"); man1Arm2R = body;  }
				
				if (rubeImage.name.equals("man1Body"))  { obj.img = SetMan(1, "Body");  man1Body = body;  }
				
				if (rubeImage.name.equals("man1FootL")) { obj.img = SetMan(1, "FootL"); man1FootL = body; }
				
				if (rubeImage.name.equals("man1FootR")) { obj.img = SetMan(1, "FootR"); man1FootR = body; }
				
				if (rubeImage.name.equals("man1HandL")) { obj.img = SetMan(1, "HandL"); man1HandL = body; }
				
				if (rubeImage.name.equals("man1HandR")) { obj.img = SetMan(1, "HandR"); man1HandR = body; }
				
				if (rubeImage.name.equals("man1Head"))  { obj.img = SetMan(1, "Head");  man1Head = body; }
				
				if (rubeImage.name.equals("man1Leg1L")) { obj.img = SetMan(1, "Leg1L"); man1Leg1L = body; }
				
				if (rubeImage.name.equals("man1Leg1R")) { obj.img = SetMan(1, "Leg1R"); man1Leg1R = body; }
				
				if (rubeImage.name.equals("man1Leg2L")) { obj.img = SetMan(1, "Leg2L"); man1Leg2L = body; }
				
				if (rubeImage.name.equals("man1Leg2R")) { obj.img = SetMan(1, "Leg2R"); man1Leg2R = body; }
				
				if (rubeImage.name.equals("man2Arm1L")) { obj.img = SetMan(2, "Arm1L"); man2Arm1L = body; }
				
				if (rubeImage.name.equals("man2Arm1R")) { obj.img = SetMan(2, "Arm1R"); man2Arm1R = body; }
				
				if (rubeImage.name.equals("man2Arm2L")) { obj.img = SetMan(2, "Arm2L"); man2Arm2L = body; }
				
				if (rubeImage.name.equals("man2Arm2R")) { obj.img = SetMan(2, "Arm2R"); man2Arm2R = body; }
				
				if (rubeImage.name.equals("man2Body"))  { obj.img = SetMan(2, "Body");  man2Body = body;  }
				
				if (rubeImage.name.equals("man2FootL")) { obj.img = SetMan(2, "FootL"); man2FootL = body; }
				
				if (rubeImage.name.equals("man2FootR")) { obj.img = SetMan(2, "FootR"); man2FootR = body; }
				
				if (rubeImage.name.equals("man2HandL")) { obj.img = SetMan(2, "HandL"); man2HandL = body; }
				
				if (rubeImage.name.equals("man2HandR")) { obj.img = SetMan(2, "HandR"); man2HandR = body; }
				
				if (rubeImage.name.equals("man2Head"))  { obj.img = SetMan(2, "Head");  man2Head = body; }
				
				if (rubeImage.name.equals("man2Leg1L")) { obj.img = SetMan(2, "Leg1L"); man2Leg1L = body; }
				
				if (rubeImage.name.equals("man2Leg1R")) { obj.img = SetMan(2, "Leg1R"); man2Leg1R = body; }
				
				if (rubeImage.name.equals("man2Leg2L")) { obj.img = SetMan(2, "Leg2L"); man2Leg2L = body; }
				
				if (rubeImage.name.equals("man2Leg2R")) { obj.img = SetMan(2, "Leg2R"); man2Leg2R = body; }
				

				if (obj.img != null)
				{
					// A flipped image gets a negative width, which mirrors it. The origin and
					// offsets below use getWidth, so they follow the sign.
					if (!rubeImage.flip) obj.img.setWidth(obj.width);
					if (rubeImage.flip)  obj.img.setWidth(-obj.width);
					obj.img.setHeight(obj.height);				
					obj.img.setOrigin(obj.img.getWidth() / 2, obj.img.getHeight() / 2);

					// Stage positions are bottom-left corners, so half the size is taken off to
					// centre the image on the body. A body at 300 pixels with a 20-pixel image
					// gives x = 290.
					obj.img.setX(obj.x - (obj.img.getWidth() / 2));
					obj.img.setY(obj.y - (obj.img.getHeight() / 2));
					obj.img.setRotation(obj.angle);
					grpGame.addActor(obj.img);
				}

				// Scene images reach the attach step whether or not a texture was matched, and
				// UpdateWorld syncs every image whose body has user data.
				body.setUserData(obj);

			}

		}

		// Records each torso's starting position once all bodies are known.
		posStartMan1 = man1Body.getPosition();
		posStartMan2 = man2Body.getPosition();

	}

	public void AddSpatial(RubeImage rubeImage)
	{
		// Drops the first three characters of the RUBE file path and prefixes "data/":
		// "../images/a.png" becomes "data/images/a.png".
		String path = "data/" + rubeImage.file.substring(3, rubeImage.file.length());

		tex = new Texture(Gdx.files.internal(path));
		tex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		SimpleSpatial spat = new SimpleSpatial(tex, rubeImage.flip, rubeImage.body, rubeImage.color, 
				new Vector2(rubeImage.width, rubeImage.height), rubeImage.center, 
				rubeImage.angleInRads * R2D);
		masSpatial.add(spat);
	}

	/**
	 * Loads one limb texture for boxer 1 or 2 from that boxer's country folder: player1 = 9 and
	 * part "Head" give data/images/boxers/russia/manHead.png. Each texture is kept in masManTex so
	 * the next LoadWorld can dispose it.
	 */
	public Image SetMan(int player, String part) 
	{
		String country = "";

		if (player == 1) country = masPlayer[player1 - 1].toLowerCase();
		if (player == 2) country = masPlayer[player2 - 1].toLowerCase();

		Texture tex = new Texture(Gdx.files.internal("data/images/boxers/" + country + "/man" + part + ".png"));

		tex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		masManTex.add(tex);

		return new Image(tex);
	}

	/**
	 * Creates a box body and its image from screen coordinates measured from the top, with y
	 * flipped by H - y. A w or h of 0 means the texture's own size.
	 */
	public Body CreateBox(Texture img, int bodyType, boolean sensor, float x, float y, int w, int h, float angle) 
	{
		int imgWidth = w, imgHeight = h;

		if (w == 0) imgWidth = img.getWidth();
		if (h == 0) imgHeight = img.getHeight();

		obj = new GameObject();

		obj.name = "Box";		
		obj.x = x;
		obj.y = H - y;
		obj.width = imgWidth * ss;
		obj.height = imgHeight * ss;
		obj.angle = angle;

		if (img == imgSplash) obj.name = "Splash";

		AddImage(grpGame, obj, img);

		fixtureDef = new FixtureDef();
		fixtureDef.friction = 1.0f;
		fixtureDef.density = 1.0f;
		fixtureDef.restitution = 0;
		fixtureDef.isSensor = sensor;

		shapePoly = new PolygonShape();
		// Half-extents are the scaled pixel size over sc. A 100-pixel-wide texture at ss = 1 gives
		// a half-width of 5 units.
		shapePoly.setAsBox((obj.width / 2) / sc, (obj.height / 2) / sc);
		fixtureDef.shape = shapePoly;

		bodyDef = new BodyDef();

		// bodyType 0 is static, 1 dynamic and 2 kinematic. Any other value leaves BodyDef's own
		// default type.
		if (bodyType == 0) bodyDef.type = BodyDef.BodyType.StaticBody;			
		else
			if (bodyType == 1) bodyDef.type = BodyDef.BodyType.DynamicBody;			
			else
				if (bodyType == 2) bodyDef.type = BodyDef.BodyType.KinematicBody;			

		bodyDef.position.set(obj.x / sc, obj.y / sc);
		// The angle argument is in degrees, and Box2D takes radians.
		bodyDef.angle = (float)Math.toRadians(angle);
		bodyDef.bullet = true;

		body = world.createBody(bodyDef);
		body.createFixture(fixtureDef);		
		body.setUserData(obj);

		return body;
	}

	/**
	 * Like CreateBox but round. h is the diameter in design pixels, and 0 takes the texture
	 * height, so the radius is ss * h / 2 / sc.
	 */
	public Body CreateCircle(Texture img, int bodyType, float x, float y, float h) 
	{
		if (h == 0) h = img.getHeight();

		obj = new GameObject();

		obj.name = "Circle";		
		obj.size = ss * h;

		obj.width = ss * h;
		obj.height = ss * h;
		obj.x = x;
		obj.y = H - y;

		AddImage(grpGame, obj, img);

		fixtureDef = new FixtureDef();
		fixtureDef.friction = 0.4f;
		fixtureDef.density = 1.0f;

		shapeCircle = new CircleShape();
		shapeCircle.setRadius((obj.height / 2) / sc);
		fixtureDef.shape = shapeCircle;

		bodyDef = new BodyDef();

		if (bodyType == 0) bodyDef.type = BodyDef.BodyType.StaticBody;			
		else
			if (bodyType == 1) bodyDef.type = BodyDef.BodyType.DynamicBody;			
			else
				if (bodyType == 2) bodyDef.type = BodyDef.BodyType.KinematicBody;			

		bodyDef.position.set(obj.x / sc, obj.y / sc);
		bodyDef.angle = obj.angle;

		body = world.createBody(bodyDef);
		body.createFixture(fixtureDef);		
		body.setUserData(obj);

		return body;
	}

	public void AddTextScore(Group grp, GameObject obj) 
	{
	}

	/**
	 * Logs with an empty tag through the platform logger.
	 */
	public void log(int input)
	{
		Gdx.app.log("", Integer.toString(input));
	}

	public void log(float input)
	{
		Gdx.app.log("", Float.toString(input));
	}

	public void log(String input)
	{
		Gdx.app.log("", input);
	}

	/**
	 * A positive size forces a square image. The origin goes to the centre so later rotations turn
	 * about the middle, and obj.x and obj.y are the bottom-left corner.
	 */
	public void AddImage(Group grp, GameObject obj, Texture img)
	{
		if (obj.size > 0)
		{
			obj.width = obj.size;
			obj.height = obj.size;
		}

		obj.img = new Image(img);
		obj.img.setWidth(obj.width);
		obj.img.setHeight(obj.height);				
		obj.img.setOriginX(obj.width / 2);
		obj.img.setOriginY(obj.height / 2);
		obj.img.setPosition(obj.x, obj.y);
		grp.addActor(obj.img);
	}

	/**
	 * Same as AddImage but draws only the given pixel rectangle of the texture.
	 */
	public void AddRegion(Group grp, GameObject obj, Texture img, int x, int y, int w, int h)
	{
		rect = new TextureRegion(img, x, y, w, h);

		obj.img = new Image(rect);
		obj.img.setWidth(obj.width);
		obj.img.setHeight(obj.height);				
		obj.img.setOriginX(obj.width / 2);
		obj.img.setOriginY(obj.height / 2);
		obj.img.setPosition(obj.x, obj.y);
		grp.addActor(obj.img);
	}

	/**
	 * Each frame clears the screen, updates and draws the background stage then the main stage,
	 * and opens the sprite batch with the camera's physics-unit projection. Inside the batch it
	 * runs the per-frame work for the current status; select and info have none, as their screens
	 * are made only of actors. Box2D debug lines are drawn last, after the batch ends.
	 */
	public void render() 
	{ 
		dt = Gdx.graphics.getDeltaTime();

		// Raw pointer position. During a bout CheckControls overwrites it with the flipped value.
		mouseX = input.getX();
		mouseY = input.getY();

		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		gl.glViewport(0, 0, W, H);
		gl.glActiveTexture(GL20.GL_TEXTURE0);
		gl.glEnable(GL20.GL_TEXTURE_2D);

		cam.update();

		// STAGE DRAW

		stageBG.act(dt);
		stageBG.draw();

		stage.act(dt);
		stage.draw();

		// BATCH DRAW

		batch.getProjectionMatrix().set(cam.combined);
		batch.begin();
		batch.setColor(Color.WHITE); 

		// SCREENS
		if (status == "load") CountTimeLoad();
		else 
			if (status == "menu") DrawScreenMenu();
			else
				if (status == "levels") DrawScreenLevels();
				else
					if (status == "game") DrawScreenGame();
					else
						if (status == "scores") DrawScreenScore();					
						else
							if (status == "options") DrawScreenOptions();					
							else
								if (status == "help") DrawScreenHelp();
								else
									if (status == "credits") DrawScreenCredits();

		batch.end();

		if (status == "game" && drawDebug) debugDraw.render(world, cam.combined);

	} 

	public void DrawScreenMenu()
	{

	}

	public void DrawScreenLevels()
	{

	}

	/**
	 * CheckControls runs even while paused. The clock, computer punches, physics and text updates
	 * all stop until unpaused. In player modes the computer punches only for boxer 2; in watch
	 * mode for both.
	 */
	public void DrawScreenGame()
	{
		CheckControls();

		if (!paused)
		{
			CountTime();

			// fight is set by ControlPlayers in the previous frame, when the torsos are within 200
			// * ss pixels of each other.
			if (fight)
			{
				if (gameType == 1 || gameType == 2)
				{
					HitPC2();
				}

				if (gameType == 3)
				{
					HitPC1();
					HitPC2();
				}
			}

			UpdateWorld();
			DrawText();
			DrawTextScore();
			DrawTextInfo();

		}

	}

	/**
	 * Copies the hit counts and clock into their labels every frame.
	 */
	public void DrawText()
	{
		lblHit1.setText(Integer.toString(scoreHit1));
		lblHit2.setText(Integer.toString(scoreHit2));
		lblTime.setText(GameTime);
		lblTime.setPosition((W - lblTime.getPrefWidth()) / 2, H - fontHit.getLineHeight() - (4 * ss));

		lblFPS.setText(Integer.toString(Gdx.graphics.getFramesPerSecond()));
	}

	public void DrawTextScore()
	{
		for (int i = 0; i < masTextScore.size; i++)
		{
			obj = masTextScore.get(i);

			// Each floating score label has a frame count that rises by one per frame. At ss = 1
			// it is removed after 32 frames.
			obj.y += 0.5f;	
			obj.count++;	

			if (obj.count >= 32 * ss)
			{
				grpGame.removeActor(obj.lbl);
				masTextScore.removeIndex(i);

			}
		}

	}

	/**
	 * While active, enlarges the info image to 1.03 and re-centres it using the scaled size, then
	 * removes it after 20 frames.
	 */
	public void DrawTextInfo()
	{
		if (showInfo)
		{
			countTextInfo++;
			imgInfo.setScaleX(1.03f);
			imgInfo.setScaleY(1.03f);	
			imgInfo.setX((W - (imgInfo.getWidth() * imgInfo.getScaleX())) / 2);
			imgInfo.setY((H - (imgInfo.getHeight() * imgInfo.getScaleY())) / 2);

			if (countTextInfo == 20)
			{
				countTextInfo = 0;
				showInfo = false;
				grpGame.removeActor(imgInfo);
			}
		}
	}

	public void DrawScreenScore()
	{

	}

	public void DrawScreenOptions()
	{

	}

	public void DrawScreenHelp()
	{

	}

	public void DrawScreenCredits()
	{

	}

	/**
	 * Centres the help lines as a block: yStart is half the block height, and each line is one
	 * label height below the last.
	 */
	public void InitTextInfo()
	{
		for (int i = 0; i < masHelp.size; i++)
		{
			text = masHelp.get(i);

			yStart = (int) (masHelp.size * fontBig.getLineHeight() / 2);

			lbl = new Label(text, lblStyleBig);
			lbl.setPosition((W - lbl.getWidth()) / 2, yStart + (H - lbl.getHeight()) / 2 - (i * lbl.getHeight()));
			lbl.setTouchable(Touchable.disabled);
			grpGame.addActor(lbl);
		}

		InitTextCredits();
	}

	/**
	 * Stacks the credit lines from the bottom: with two lines of height h, the first sits at 2h
	 * and the second at h.
	 */
	public void InitTextCredits()
	{
		Array<String> masCredits = new Array<String>();

		masCredits.add(StringAuthor + " (c) 2016");
		masCredits.add("www.studio.example");

		for (int i = 0; i < masCredits.size; i++)
		{
			text = masCredits.get(i);

			lbl = new Label(text, lblStyleBig);
			lbl.setX((W - lbl.getWidth()) / 2);
			lbl.setY((masCredits.size * lbl.getHeight()) - i * lbl.getHeight());
			lbl.setTouchable(Touchable.disabled);
			grpGame.addActor(lbl);

		}

	}

	/**
	 * Runs the sixty-second clock and three one-shot timers, all driven by dt. Reaching zero shows
	 * the result splash, which pauses the bout so this method stops being called.
	 */
	public void CountTime()
	{
		curFrame += dt;

		if (curFrame >= 1)
		{
			// Resetting to 0, not subtracting 1, drops any time beyond the second, so a
			// 1.02-second frame loses 0.02.
			curFrame = 0;

			countSec--;

			// Higher hit count wins, and equal counts give a draw.
			if (countSec == 0)
			{
				if (scoreHit1 > scoreHit2) ShowSplash("p1");
				if (scoreHit1 < scoreHit2) ShowSplash("p2");
				if (scoreHit1 == scoreHit2) ShowSplash("draw");
			}

			GameTimeSec = Integer.toString(countSec);
			GameTime = GameTimeSec;
		}

		// Hides the info label after one second. If that label was a BREAK, the screen is rebuilt:
		// bodies go back to the start while StartUp keeps the clock and hit counts.
		if (timerInfo)
		{
			frameInfo += dt;

			if (frameInfo >= 1)
			{
				frameInfo = 0;
				timerInfo = false;
				lblInfo.setVisible(false);

				if (statusBreak) 
					InitScreen();
			}
		}

		// Set by ControlPlayers when the torsos come closer than 70 * ss pixels. After one second
		// it calls BREAK, which the info timer above turns into a restart one second later.
		if (timerClose)
		{
			frameClose += dt;

			if (frameClose >= 1)
			{
				frameClose = 0;
				timerClose = false;
				ShowInfo("BREAK!");
				PlaySound(SoundSplash);

				statusBreak = true;

			}
		}

		// Half a second after it is set, turns off the motor of the joint GetJointRev finds on
		// boxer 2's left hip.
		if (timerHit2)
		{
			frameHit2 += dt;

			if (frameHit2 >= 0.5f)
			{
				frameHit2 = 0;
				timerHit2 = false;
				jointRev = GetJointRev(man2Leg1L);
				jointRev.enableMotor(false);
			}
		}

	}

	/**
	 * Holds the loading screen for five seconds of frame time, then shows the menu.
	 */
	public void CountTimeLoad()
	{
		if (timerLoad)
		{
			frameLoad += dt;

			if (frameLoad >= 5)
			{
				frameLoad = 0;
				timerLoad = false;
				status = "menu";
				InitScreen();
			}
		}

	}

	/**
	 * Shows a short message near the top and starts the one-second timer that hides it.
	 */
	public void ShowInfo(String info)
	{
		timerInfo = true;
		lblInfo.setText(info);
		lblInfo.setVisible(true);
		// Centred across the screen, three and a half label heights plus 4 * ss pixels below the
		// top.
		lblInfo.setPosition((W - lblInfo.getPrefWidth()) / 2, H - (3.5f * lblInfo.getHeight()) - (4 * ss));
	}

	public void CheckControls() 
	{
		// Input y grows downward, so it is flipped to match the stage and physics axes. The
		// grpGame offset is removed so the value is relative to the game actors.
		mouseX = input.getX() - grpGame.getX();
		mouseY = H - (input.getY() + grpGame.getY());

		// Same point in physics units, used by Hit and HitPlayer1 to aim punches.
		mouseXWorldPhys = mouseX / ss / sc;
		mouseYWorldPhys = mouseY / ss / sc;

		input.isKeyPressed(Input.Keys.PLUS);
		input.isKeyPressed(Input.Keys.MINUS);
		
		if (input.isKeyPressed(Input.Keys.O)) drawDebug = !drawDebug;

		// justTouched is true on the first frame of a touch only, so holding a finger down gives
		// one punch.
		if (input.justTouched())
		{
			touch = true;

			if ((gameType == 1 || gameType == 2) && !paused)
			{
				// In player modes a tap is a punch by boxer 1, but not while paused.
				HitPlayer1();		
			}

			posPre.x = mouseX;
			posPre.y = mouseY;

		}

		// touch is cleared once the finger lifts, unless the bout is paused.
		if (!input.isTouched() && !paused)
		{
			if (touch)
			{
				touch = false;

			}
		}

	}

	public void HitPlayer1()
	{
		// A tap punches only when it lies to the right of boxer 1 by more than half of distHit.
		// With x = 30 and distHit = 12, the tap must lie beyond x = 36 world units.
		if (mouseXWorldPhys > man1Body.getPosition().x + distHit / 2)
		{
			rnd = (int)(Math.random() * 2.0);

			if (rnd == 0) Hit(man1HandL);
			if (rnd == 1) Hit(man1HandR); 

			SoundHit(rnd);

			MovePlayer1(forceStep);
		}
	}

	/**
	 * Mirror of HitPlayer1 for boxer 2: a tap must lie left of boxer 2 by more than half the
	 * reach, and the step goes leftward.
	 */
	public void HitPlayer2()
	{
		if (mouseXWorldPhys < man2Body.getPosition().x - distHit / 2)
		{
			rnd = (int)(Math.random() * 2.0);
			if (rnd == 0) Hit(man2HandL);
			if (rnd == 1) Hit(man2HandR); 

			SoundHit(rnd);

			MovePlayer2(-forceStep);
		}
	}

	/**
	 * Moves the hand instantly by distHit toward the touch point, keeping its angle, and lets the
	 * joints pull the arm after it. Hand at (30, 20), touch at (40, 20): angle 0, so the hand
	 * jumps to (42, 20) with distHit = 12.
	 */
	public void Hit(Body body)
	{
		xPos = body.getPosition().x;	
		yPos = body.getPosition().y;	

		// Angle in degrees from the hand to the touch point, both in world units.
		angle = FindAngle(xPos, yPos, mouseXWorldPhys, mouseYWorldPhys);		
		xPos += distHit * Math.cos(angle * D2R);
		yPos += distHit * Math.sin(angle * D2R);

		body.setTransform(xPos, yPos, body.getAngle());
	}

	/**
	 * About one frame in fifty, moves one of boxer 1's hands to reach distance right of the head
	 * at a random height, plays a hit sound and steps boxer 1 forward with half the usual push.
	 */
	public void HitPC1()
	{
		rnd = (int)(Math.random() * 50.0);
		if (rnd == 0)
		{
			rnd = (int)(Math.random() * 2.0);

			// rnd2 runs from 0 to 100 * ss - 1. At ss = 1 and sc = 10 the hand goes from 3 units
			// above the head (rnd2 = 0) to 6.9 below (rnd2 = 99).
			rnd2 = (int)(Math.random() * 100.0 * ss);
			xPos = man1Head.getPosition().x + distHit;
			yPos = man1Head.getPosition().y - ((rnd2 - 30 * ss) / sc);

			if (rnd == 0) man1HandR.setTransform(xPos, yPos, man1HandR.getAngle()); 
			if (rnd == 1) man1HandL.setTransform(xPos, yPos, man1HandL.getAngle()); 

			SoundHit(rnd);

			MovePlayer1(forceStep / 2);

		}
	}

	/**
	 * Boxer 2's computer punch, mirrored to the left of its head.
	 */
	public void HitPC2()
	{
		if (gameType == 1) rnd = (int)(Math.random() * 50.0);
		// In a championship the chance rises with the opponent's place in the ladder: 1 in 46 per
		// frame for player2 = 1, 1 in 14 for player2 = 9.
		if (gameType == 2) rnd = (int)(Math.random() * (50 - player2 * 4));
		if (gameType == 3) rnd = (int)(Math.random() * 50.0);
		
		if (rnd == 0)
		{
			rnd = (int)(Math.random() * 2.0);

			rnd2 = (int)(Math.random() * 100.0 * ss);
			xPos = man2Head.getPosition().x - distHit;
			yPos = man2Head.getPosition().y - ((rnd2 - 30 * ss) / sc);

			if (rnd == 0) man2HandR.setTransform(xPos, yPos, man2HandR.getAngle()); 
			if (rnd == 1) man2HandL.setTransform(xPos, yPos, man2HandL.getAngle()); 

			SoundHit(rnd);

			MovePlayer2(-forceStep / 2);
		}
	}

	/**
	 * A hand index of 0 or 1 plays one of three punch sounds. Separately, a pain sound and a crowd
	 * sound each have a one-in-five chance.
	 */
	public void SoundHit(int hit)
	{
		if (hit == 0 || hit == 1)
		{
			rnd = (int)(Math.random() * 3.0);
			if (rnd == 0) PlaySound(SoundHit1);
			if (rnd == 1) PlaySound(SoundHit2);
			if (rnd == 2) PlaySound(SoundHit3);
		}

		if ((int)(Math.random() * 5.0) == 0)
		{
			rnd = (int)(Math.random() * 2.0);
			if (rnd == 0) PlaySound(SoundPain1);
			if (rnd == 1) PlaySound(SoundPain2);

		}

		// This sound is played directly at 0.3 volume rather than through PlaySound, so soundPlay
		// is checked here.
		if ((int)(Math.random() * 5.0) == 0 && soundPlay)
		{
			rnd = (int)(Math.random() * masSound.size);
			masSound.get(rnd).play(0.3f);
		}

	}

	/**
	 * Returns the body's second joint, cast to a revolute joint. The body must have at least two
	 * joints, and that one must be revolute.
	 */
	public RevoluteJoint GetJointRev(Body body)
	{
		return (RevoluteJoint)body.getJointList().get(1).joint;
	}

	/**
	 * The push scales with torso mass, so it gives the same speed change whatever the torso
	 * weighs. With mass 2 and num 0.3, force = 0.6: the torso gets 3.0 and each foot 0.6. A
	 * positive num moves boxer 1 right, toward boxer 2.
	 */
	public void MovePlayer1(float num)
	{
		force = man1Body.getMass() * num;

		man1Body.applyLinearImpulse(new Vector2(5 * force, 0), man1Body.getWorldCenter(), true);

		man1FootL.applyLinearImpulse(new Vector2(force, 0), man1FootL.getWorldCenter(), true);
		man1FootR.applyLinearImpulse(new Vector2(force, 0), man1FootR.getWorldCenter(), true);
	}

	/**
	 * Same push for boxer 2. Callers pass negative values to move it left, toward boxer 1.
	 */
	public void MovePlayer2(float num)
	{
		force = man2Body.getMass() * num;

		man2Body.applyLinearImpulse(new Vector2(5 * force, 0), man2Body.getWorldCenter(), true);

		man2FootL.applyLinearImpulse(new Vector2(force, 0), man2FootL.getWorldCenter(), true);
		man2FootR.applyLinearImpulse(new Vector2(force, 0), man2FootR.getWorldCenter(), true);
	}

	/**
	 * Direction from the first point to the second in degrees, from -180 to 180, with 0 pointing
	 * right.
	 */
	public float FindAngle(float x1, float y1, float x2, float y2)
	{
		return (float) (Math.atan2(y2 - y1, x2 - x1) * R2D);
	}

	/**
	 * Freezes the bout by setting paused and splash, which also blocks the buttons, saves the
	 * level and score table, then shows a centred panel with the result and a close button.
	 */
	public void ShowSplash(String result)
	{
		splashStatus = result;

		if (soundPlay) SoundSplash.play();
		
		paused = true;
		splash = true;

		SaveInfo();
		SaveScores();

		// SPLASH
		actSplash = new Image(imgSplash); 
		// Panel is 300 by 200 design pixels, centred on screen.
		actSplash.setWidth(300 * ss);
		actSplash.setHeight(200 * ss);
		actSplash.setPosition((W - actSplash.getWidth()) / 2, (H - actSplash.getHeight()) / 2);
		grpSplash.addActor(actSplash);

		// CLOSE
		rect = new TextureRegion(imgBBG, 0, 0, imgBBG.getWidth() / 2, imgBBG.getHeight());
		// Close button sits one button height above the panel's bottom edge, centred across it.
		rect2 = new TextureRegion(imgBBG, imgBBG.getWidth() / 2, 0, imgBBG.getWidth() / 2, imgBBG.getHeight());
		img = new Image(rect);

		img.setWidth(buttonWidth);
		img.setHeight(buttonHeight);
		img.setPosition(actSplash.getX() + (actSplash.getWidth() - img.getWidth()) / 2, actSplash.getY() + img.getHeight());

		img.addListener(new ClickListener()
		{
			public void clicked(InputEvent e, float x, float y)
			{
				if (soundPlay) SoundSelect.play();
				CloseSplash();
			}
		});	

		img.setTouchable(Touchable.enabled);
		grpSplash.addActor(img);

		text = StringClose;
		lbl = new Label(text, lblStyle);
		lbl.setPosition(img.getX() + (img.getWidth() - lbl.getWidth()) / 2, img.getY() + (img.getHeight() - lbl.getHeight()) / 2);
		lbl.setTouchable(Touchable.disabled);
		grpSplash.addActor(lbl);

		// SCORE
		if (result.equals("p1")) text = "PLAYER 1 WINS!";
		if (result.equals("p2")) text = "PLAYER 2 WINS!";
		if (result.equals("draw")) text = "IT'S A DRAW!";

		lbl = new Label(text, lblStyleBig);
		lbl.setPosition(actSplash.getX() + (actSplash.getWidth() - lbl.getWidth()) / 2, actSplash.getY() + actSplash.getHeight() - (2 * lbl.getHeight()));
		lbl.setTouchable(Touchable.disabled);
		grpSplash.addActor(lbl);

		if (android) myRequestHandler.showAds(true);
	}

	/**
	 * Clears the pause and the splash, then records the bout's score and starts the next bout, or
	 * shows the scores once the championship ladder is finished.
	 */
	public void CloseSplash()
	{
		paused = false;
		splash = false;
		statusBreak = false;

		grpSplash.clear();

		// A random fight scores only this bout's hits. A championship adds each bout, so 40 then
		// 55 make 95. Watch mode leaves score unchanged.
		if (gameType == 1) score = scoreHit1;
		if (gameType == 2) score += scoreHit1;
		// Cleared so SaveScores can insert this score once.
		scoreSaved = false;
		
		SaveScores();

		status = "game";

		// After a championship win the next country becomes the opponent. After beating the last
		// one (player2 = 9), the scores screen is shown.
		if (gameType == 2 && splashStatus.equals("p1"))
		{
			// masPlayer has nine entries, so winning at player2 = 8 moves to 9, and winning at 9
			// ends the ladder.
			if (player2 < masPlayer.length)
				player2++;
			else
				status = "scores";

		}

		if (android) myRequestHandler.showAds(false);

		InitScreen();

	}

	/**
	 * Steps the world, then has ControlPlayers apply its forces after clearForces so they act in
	 * the next step. It then copies each synced body's pose onto its image and scores any flagged
	 * hits.
	 */
	public void UpdateWorld() 
	{
		world.step(timeStep, velocityIterations, positionIterations);
		world.clearForces();

		ControlPlayers();

		for (int i = 0; i < masRubeImage.size; i++)
		{
			rubeImage = masRubeImage.get(i);	

			if (rubeImage.body.getUserData() != null)
			{
				body = rubeImage.body;
				obj = (GameObject)body.getUserData();

				// Physics to pixels: x = 30 units at ss = 1 and sc = 10 gives 300 pixels.
				obj.x = body.getPosition().x * ss * sc;
				obj.y = body.getPosition().y * ss * sc;

				obj.angle = body.getAngle() * R2D;

				obj.img.setX(obj.x - (obj.img.getWidth() / 2));
				obj.img.setY(obj.y - (obj.img.getHeight() / 2));
				obj.img.setRotation(obj.angle);

				// Both flags must be set on the part's GameObject. hit is cleared here, so each
				// flagged contact scores once. Points run head 10, torso 7, arm and forearm 5, hip
				// and lower leg 3, hand 1.
				if (obj.hit && obj.touched)
				{
					obj.hit = false;

					found = false;
					found2 = false;

					// hits on boxer 2 score for player 1, hits on boxer 1 score for player 2
					if (obj.name.equals("man2Head"))  { found = true; text = "HEAD"; scoreHit1 += 10; }
					if (obj.name.equals("man2Body"))  { found = true; text = "BODY"; scoreHit1 += 7;  }
					if (obj.name.equals("man2Arm1L")) { found = true; text = "LEFT ARM"; scoreHit1 += 5;  }
					if (obj.name.equals("man2Arm1R")) { found = true; text = "RIGHT ARM"; scoreHit1 += 5;  }
					if (obj.name.equals("man2Arm2L")) { found = true; text = "LEFT FOREARM"; scoreHit1 += 5;  }
					if (obj.name.equals("man2Arm2R")) { found = true; text = "RIGHT FOREARM"; scoreHit1 += 5;  }
					if (obj.name.equals("man2HandL")) { found = true; text = "LEFT HAND"; scoreHit1 += 1;  }
					if (obj.name.equals("man2HandR")) { found = true; text = "RIGHT HAND"; scoreHit1 += 1; }
														 
					if (obj.name.equals("man2Leg1L")) { found = true; text = "LEFT HIP"; scoreHit1 += 3;  }
					if (obj.name.equals("man2Leg1R")) { found = true; text = "RIGHT HIP"; scoreHit1 += 3; }
					if (obj.name.equals("man2Leg2L")) { found = true; text = "LEFT LEG"; scoreHit1 += 3; }
					if (obj.name.equals("man2Leg2R")) { found = true; text = "RIGHT LEG"; scoreHit1 += 3; }

					if (obj.name.equals("man1Head"))  { found2 = true; text = "HEAD"; scoreHit2 += 10; }
					if (obj.name.equals("man1Body"))  { found2 = true; text = "BODY"; scoreHit2 += 7;  }
					if (obj.name.equals("man1Arm1L")) { found2 = true; text = "LEFT ARM"; scoreHit2 += 5;  }
					if (obj.name.equals("man1Arm1R")) { found2 = true; text = "RIGHT ARM"; scoreHit2 += 5;  }
					if (obj.name.equals("man1Arm2L")) { found2 = true; text = "LEFT FOREARM"; scoreHit2 += 5;  }
					if (obj.name.equals("man1Arm2R")) { found2 = true; text = "RIGHT FOREARM"; scoreHit2 += 5;  }
					if (obj.name.equals("man1HandL")) { found2 = true; text = "LEFT HAND"; scoreHit2 += 1;  }
					if (obj.name.equals("man1HandR")) { found2 = true; text = "RIGHT HAND"; scoreHit2 += 1; }
														 
					if (obj.name.equals("man1Leg1L")) { found2 = true; text = "LEFT HIP"; scoreHit2 += 3;  }
					if (obj.name.equals("man1Leg1R")) { found2 = true; text = "RIGHT HIP"; scoreHit2 += 3; }
					if (obj.name.equals("man1Leg2L")) { found2 = true; text = "LEFT LEG"; scoreHit2 += 3; }
					if (obj.name.equals("man1Leg2R")) { found2 = true; text = "RIGHT LEG"; scoreHit2 += 3; }

				}

			}

		}


	}

	/**
	 * Pulls each boxer's head up with 60 times its mass and each hand with 16 times, against
	 * gravity of -10, which keeps the ragdolls upright with raised guards. It then reads the torso
	 * gap to decide whether they fight, call a break or walk closer.
	 */
	public void ControlPlayers()
	{
		man1Head.applyForceToCenter(new Vector2(0, man1Head.getMass() * 60), true);
		man1HandR.applyForceToCenter(new Vector2(0, man1HandR.getMass() * 16), true);
		man1HandL.applyForceToCenter(new Vector2(0, man1HandL.getMass() * 16), true);

		man2Head.applyForceToCenter(new Vector2(0, man2Head.getMass() * 60), true);
		man2HandR.applyForceToCenter(new Vector2(0, man2HandR.getMass() * 16), true);
		man2HandL.applyForceToCenter(new Vector2(0, man2HandL.getMass() * 16), true);

		// Gap in pixels at design scale. Torsos 15 units apart with sc = 10 give 150: within 200 *
		// ss, so they fight, but not under 70 * ss, so no break.
		dist = Math.abs(man2Body.getPosition().x - man1Body.getPosition().x) * sc;

		if (dist < 70 * ss) timerClose = true;

		if (dist < 200 * ss)
		{
			fight = true;		
			move = false; 
		}
		else
		{
			fight = false;
			move = true; 
		}

		// While apart, about one frame in thirty the computer steps forward. In player modes it
		// moves boxer 2 alone, since boxer 1 is moved by the player.
		if (move && ((int)(Math.random() * 30.0) == 0))
		{
			if (gameType == 1 || gameType == 2) MovePlayer2(-forceStep);
			if (gameType == 3) MovePlayer1(forceStep);
			if (gameType == 3) MovePlayer2(-forceStep);
		}
	}

	@Override
	public void resize(int width, int height) 
	{

	}

	@Override
	public void pause() 
	{

	}

	@Override
	public void resume() 
	{

	}

	@Override
	public boolean keyDown(int key) 
	{
		// BACK on the menu ends the process. On any other screen it goes back to the menu.
		if (key == Input.Keys.BACK)
		{
			if (status.equals("menu"))
			{
				System.exit(0);
			}
			else
				if (!status.equals("menu"))
				{
					ExitToMenu();
				}

		}

		return false;
	}

	@Override
	public boolean keyTyped(char arg0) 
	{
		return false;
	}

	@Override
	public boolean keyUp(int arg0) 
	{
		return false;
	}

	@Override
	public boolean scrolled(float arg0, float arg1) 
	{
		return false;
	}

	@Override
	public boolean mouseMoved(int x, int y) 
	{
		return false;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) 
	{
		return false;
	}

	/**
	 * The stage is not the registered processor, so touches are forwarded here for its buttons to
	 * work. Returning false reports the event as unhandled.
	 */
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) 
	{
		stage.touchDown(x, y, pointer, button);
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) 
	{
		stage.touchDragged(x, y, pointer);
		return false;
	}

	public boolean touchMoved(int x, int y) 
	{
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) 
	{
		stage.touchUp(x, y, pointer, button);
		return false;
	}

	@Override
	public boolean fling(float arg0, float arg1, int arg2) 
	{
		return false;
	}

	@Override
	public boolean longPress(float arg0, float arg1) 
	{
		return false;
	}

	@Override
	public boolean pan(float arg0, float arg1, float arg2, float arg3) 
	{
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) 
	{
		return false;
	}

	@Override
	public boolean pinch(Vector2 arg0, Vector2 arg1, Vector2 arg2,
			Vector2 arg3) 
	{
		return false;
	}

	@Override
	public void pinchStop() 
	{
	}

	@Override
	public boolean tap(float arg0, float arg1, int arg2, int arg3) 
	{
		return false;
	}

	@Override
	public boolean zoom(float arg0, float arg1) 
	{
		return false;
	}


}
