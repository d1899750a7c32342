/*
 * Builds a Box2D world from a scene JSON file in one pass: the world and its gravity first, then
 * every body with its fixtures, then the joints, then the images. Joints and images find their
 * bodies by index in the body array, which fills in file order, so bodies must be read before
 * either of them. A joint of any type other than "revolute" ends the load with an exception. Every
 * vector goes through one helper, which turns an absent key or a plain number into a zero vector.
 * Each fixture's shape is disposed as soon as its fixture exists.
 */
package com.pelbevex.rube.loader;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.pelbevex.rube.RubeScene;
import com.pelbevex.rube.loader.serializers.utils.RubeImage;

/**
 * Reads a scene in R.U.B.E.'s JSON export layout: world gravity, bodies with their fixtures,
 * revolute joints and images. Joints and images name their bodies by index in the body list.
 */
public class RubeSceneLoader {

	public RubeScene loadScene(FileHandle file) {
		JsonValue json = new JsonReader().parse(file);

		// Without a "gravity" object the world gets zero gravity. Without "allowSleep" sleeping
		// stays allowed.
		World world = new World(vector(json, "gravity"), json.getBoolean("allowSleep", true));

		// Index i here is the i-th entry of "body" in the file. Joints and images later look their
		// bodies up by that index.
		Array<Body> bodies = new Array<Body>();
		if (json.has("body"))
			for (JsonValue body : json.get("body"))
				bodies.add(loadBody(world, body));

		if (json.has("joint"))
			for (JsonValue joint : json.get("joint"))
				loadJoint(world, bodies, joint);

		// With no "image" key the scene keeps null rather than an empty array, as the scene's
		// getter documents. An "image" key holding an empty list gives an empty array.
		Array<RubeImage> images = null;
		if (json.has("image")) {
			images = new Array<RubeImage>();
			for (JsonValue image : json.get("image"))
				images.add(loadImage(bodies, image));
		}

		return new RubeScene(world, images);
	}

	private Body loadBody(World world, JsonValue json) {
		BodyDef def = new BodyDef();
		// 0 static, 1 kinematic, 2 dynamic: the order of BodyType.
		def.type = BodyDef.BodyType.values()[json.getInt("type", 0)];
		def.position.set(vector(json, "position"));

		Body body = world.createBody(def);
		// A body with no "fixture" key is still created, just without any fixtures.
		if (json.has("fixture"))
			for (JsonValue fixture : json.get("fixture"))
				loadFixture(body, fixture);
		return body;
	}

	private void loadFixture(Body body, JsonValue json) {
		FixtureDef def = new FixtureDef();
		// Both values default to 0. For example, the test's circle of radius 1 with density 2 gets
		// mass 2 × π × 1² = 2π.
		def.density = json.getFloat("density", 0);
		def.friction = json.getFloat("friction", 0);
		// The int is cast to short, so a value outside the short range wraps: 40000 becomes
		// -25536.
		def.filter.groupIndex = (short) json.getInt("filter-groupIndex", 0);

		Shape shape;
		// Every fixture without a "circle" key is read as a polygon, so each fixture must carry
		// one of the two.
		if (json.has("circle")) {
			CircleShape circle = new CircleShape();
			circle.setPosition(vector(json.get("circle"), "center"));
			circle.setRadius(json.get("circle").getFloat("radius"));
			shape = circle;
		} else {
			// The vertices come as two parallel arrays and are interleaved for PolygonShape.set.
			// For example, x [0,1,1] and y [0,0,1] give [0,0, 1,0, 1,1]. The y array must be at
			// least as long as x.
			JsonValue vertices = json.get("polygon").get("vertices");
			float[] x = vertices.get("x").asFloatArray();
			float[] y = vertices.get("y").asFloatArray();
			float[] points = new float[x.length * 2];
			for (int i = 0; i < x.length; i++) {
				points[2 * i] = x[i];
				points[2 * i + 1] = y[i];
			}
			PolygonShape polygon = new PolygonShape();
			polygon.set(points);
			shape = polygon;
		}

		def.shape = shape;
		body.createFixture(def);
		// Box2D copies the shape into the fixture, so the native shape can be freed here. It is
		// not freed anywhere else.
		shape.dispose();
	}

	private void loadJoint(World world, Array<Body> bodies, JsonValue json) {
		// The type has no default, and it is checked before any body lookup, so an unsupported
		// joint fails even when its body indexes are valid.
		String type = json.getString("type");
		if (!type.equals("revolute"))
			throw new GdxRuntimeException("Unsupported joint type: " + type);

		RevoluteJointDef def = new RevoluteJointDef();
		// These are indexes into the body array. An index past its end throws from Array.get.
		def.bodyA = bodies.get(json.getInt("bodyA"));
		def.bodyB = bodies.get(json.getInt("bodyB"));
		// The anchors are in each body's local coordinates, not in world coordinates.
		def.localAnchorA.set(vector(json, "anchorA"));
		def.localAnchorB.set(vector(json, "anchorB"));
		def.enableLimit = json.getBoolean("enableLimit", false);
		// The limits are angles in radians, such as -0.25 to 0.25 for the neck in the test level.
		def.lowerAngle = json.getFloat("lowerLimit", 0);
		def.upperAngle = json.getFloat("upperLimit", 0);
		world.createJoint(def);
	}

	private RubeImage loadImage(Array<Body> bodies, JsonValue json) {
		RubeImage image = new RubeImage();
		image.name = json.getString("name", "");
		image.file = json.getString("file");
		// -1 stands for no body, so an image without a "body" key gets a null body.
		int body = json.getInt("body", -1);
		image.body = body < 0 ? null : bodies.get(body);

		// The corners run around the image in the body's coordinates: 0 to 1 spans its width,
		// 1 to 2 its height.
		float[] x = json.get("corners").get("x").asFloatArray();
		float[] y = json.get("corners").get("y").asFloatArray();
		// For example, corners (0,0), (3.6,0) and (3.6,3.6) give a width of 3.6 and a height of
		// 3.6, which is the head image's size in the test level.
		image.width = Vector2.dst(x[0], y[0], x[1], y[1]);
		image.height = Vector2.dst(x[1], y[1], x[2], y[2]);

		image.flip = json.getBoolean("flip", false);
		JsonValue tint = json.get("colorTint");
		// The tint holds four 0–255 integers in RGBA order, each divided by 255, so 255,128,0,255
		// becomes 1, 0.502, 0, 1. Without a tint the image gets its own copy of white, so changing
		// it leaves Color.WHITE as it is.
		image.color = tint == null ? new Color(Color.WHITE)
				: new Color(tint.getInt(0) / 255f, tint.getInt(1) / 255f, tint.getInt(2) / 255f, tint.getInt(3) / 255f);
		image.center = vector(json, "center");
		image.angleInRads = json.getFloat("angle", 0);
		return image;
	}

	/**
	 * R.U.B.E. writes a zero vector as the plain number 0.
	 */
	private static Vector2 vector(JsonValue json, String name) {
		// Each call returns a new Vector2, so a caller may keep or change it without affecting
		// other values. An object value without "x" or "y" makes the getter throw.
		JsonValue value = json.get(name);
		if (value == null || !value.isObject())
			return new Vector2();
		return new Vector2(value.getFloat("x"), value.getFloat("y"));
	}
}
