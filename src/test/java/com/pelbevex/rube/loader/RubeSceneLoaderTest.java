/*
 * Loads the shipped level file, and small JSON strings written to a temporary file, then checks
 * the world, bodies, joints and images that come out. The Box2D natives are loaded once, before
 * any test builds a World.
 */
package com.pelbevex.rube.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.pelbevex.rube.RubeScene;
import com.pelbevex.rube.loader.serializers.utils.RubeImage;

import java.io.File;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RubeSceneLoaderTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void natives() {
		// Box2D's native code must be loaded before the first World is created.
		GdxNativesLoader.load();
	}

	/**
	 * The rule gives each test a fresh folder, so the fixed file name is reused safely across
	 * tests. A second call within one test would fail, because newFile refuses an existing file.
	 */
	private RubeScene load(String json) throws IOException {
		File file = folder.newFile("scene.json");
		new FileHandle(file).writeString(json, false);
		return new RubeSceneLoader().loadScene(new FileHandle(file));
	}

	@Test
	public void loadsTheLevelsBodiesJointsAndImages() {
		// The path is relative, so the test must run with the project root as its working
		// directory.
		RubeScene scene = new RubeSceneLoader().loadScene(new FileHandle("src/main/assets/data/levels/level1.json"));

		assertEquals(-10, scene.getWorld().getGravity().y, 0);
		assertEquals(31, scene.getWorld().getBodyCount());
		assertEquals(26, scene.getWorld().getJointCount());

		Array<RubeImage> images = scene.getImages();
		assertEquals(31, images.size);
		// Index 4 is this image's place in the file's "image" list.
		RubeImage head = images.get(4);
		assertEquals("man1Head", head.name);
		assertEquals("../images/boxers/italy/manHead.png", head.file);
		assertEquals(3.6f, head.width, 1e-4);
		assertEquals(3.6f, head.height, 1e-4);
		assertEquals(29.5f, head.body.getPosition().x, 1e-4);
		assertEquals(22.8f, head.body.getPosition().y, 1e-4);
		assertEquals(BodyDef.BodyType.DynamicBody, head.body.getType());
		assertEquals(BodyDef.BodyType.StaticBody, images.get(0).body.getType());
		assertTrue(images.get(17).flip);

		Array<Joint> joints = new Array<Joint>();
		scene.getWorld().getJoints(joints);
		RevoluteJoint neck = null;
		// The neck is taken to be the joint whose bodyB is the head's body.
		for (Joint joint : joints)
			if (joint.getBodyB() == head.body) neck = (RevoluteJoint) joint;
		assertSame(images.get(3).body, neck.getBodyA());
		assertTrue(neck.isLimitEnabled());
		assertEquals(-0.25f, neck.getLowerLimit(), 1e-6);
		assertEquals(0.25f, neck.getUpperLimit(), 1e-6);
		// getAnchorA gives the anchor in world coordinates, 1.8 below the head body's position
		// (29.5, 22.8).
		assertEquals(29.5f, neck.getAnchorA().x, 1e-4);
		assertEquals(21.0f, neck.getAnchorA().y, 1e-4);
	}

	@Test
	public void readsZeroVectorsAndASceneWithoutImages() throws IOException {
		// Gravity, the body's position and the circle's centre are each written as the plain
		// number 0, and each must come back as a zero vector.
		RubeScene scene = load("{\"gravity\":0,\"body\":[{\"type\":2,\"position\":0,"
				+ "\"fixture\":[{\"density\":2,\"circle\":{\"center\":0,\"radius\":1}}]}]}");

		assertNull(scene.getImages());
		assertEquals(0, scene.getWorld().getGravity().len(), 0);
		Array<Body> bodies = new Array<Body>();
		scene.getWorld().getBodies(bodies);
		assertEquals(0, bodies.get(0).getPosition().len(), 0);
		// Density 2 × π × radius 1² gives a mass of 2π.
		assertEquals(2 * Math.PI, bodies.get(0).getMass(), 1e-4);
	}

	@Test(expected = GdxRuntimeException.class)
	public void refusesAJointTypeItDoesNotRead() throws IOException {
		// Both indexes are valid, so the exception comes from the "weld" type itself.
		load("{\"body\":[{\"type\":2},{\"type\":2}],\"joint\":[{\"type\":\"weld\",\"bodyA\":0,\"bodyB\":1}]}");
	}
}
