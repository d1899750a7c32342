/*
 * Holds mutable state for one game entity as package-private fields with no methods, so classes in
 * the package read and write them directly. The contact listener matches on name and sets hit and
 * touched. Each field keeps Java's default value (0, false or null) until some code assigns it.
 */
package com.pelviza.ragdollboxing;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class GameObject{

	float xStart;
	float yStart;
	float x;
	float y;
	
	float posX;
	float posY;
	
	float width;
	float height;
	
	int xp;
	int yp;
	
	float speed;
	float speedSpin;
	int direction;
	
	/**
	 * Compared by exact value in the contact checks, for example "man1HandL" or "man2Head".
	 */
	String name;
	String dir;
	
	int countMove;
	int countMoveMax;
	
	int frame;
	int frames;
	
	float size;
	float angle;
	float angleStep;
	
	float forceX;
	float forceY;
	
	int type;
	
	boolean drop;
	boolean remove;
	boolean checkDelete;
	
	boolean left;
	boolean right;
	boolean up;
	boolean down;
	
	boolean active;
	boolean visible;

	boolean move;
	boolean touched;
	boolean killed;
	
	boolean selected;
	boolean pressed;
	boolean found;
	
	boolean connected;
	
	Button btn;
	
	Image img;
	Label lbl;
	
	float radius;
	
	int delay;
	
	int cell;
	int cellPre;
		
	float jump;
	
	int pause;
	int id;
	int idMax;
	
	int countActive;
	boolean start;
	
	boolean getScore;	
	int score;
	
	String textScores;
	String textUser;
	String textTime;	
	String textPlace;
	int count;
	int count2;
	float place;
	int dx;
	int dy;
	
	int number;
	int rnd;
	int rnd2;
	
	/**
	 * Only ever set to true by the contact listener, which never clears it.
	 */
	boolean hit;
}
