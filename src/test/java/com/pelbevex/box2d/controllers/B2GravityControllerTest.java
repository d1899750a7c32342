/*
 * Tests the gravity controller in a Box2D world whose own gravity is zero. Any velocity the bodies
 * gain therefore comes from the controller's step, applied before each world.step.
 */
package com.pelbevex.box2d.controllers;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.Test;

public class B2GravityControllerTest {

	/**
	 * A 1×1 box (half-extents 0.5) has area 1, so its mass equals its density: 2 for heavy and 0.5
	 * for light.
	 */
	private static Body box(World world, float density) {
		BodyDef def = new BodyDef();
		def.type = BodyDef.BodyType.DynamicBody;
		Body body = world.createBody(def);
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(0.5f, 0.5f);
		body.createFixture(shape, density);
		shape.dispose();
		return body;
	}

	@Test
	public void pushesEachBodyWithItsGravityTimesItsMass() {
		GdxNativesLoader.load();
		World world = new World(new Vector2(), true);
		Body heavy = box(world, 2);
		Body light = box(world, 0.5f);

		// Nothing has been added to this controller, so its body list is still null, because
		// addBody creates it only on first use. Step must run anyway.
		new B2GravityController().step(1);

		B2GravityController controller = new B2GravityController();
		controller.addBody(heavy);
		controller.addBody(light);
		controller.step(0.1f);
		world.step(0.1f, 8, 3);

		// A force of gravity times mass gives every body the controller's gravity as acceleration.
		assertEquals(0.98f, heavy.getLinearVelocity().y, 1e-4);
		// Both masses reach the same velocity: 9.8 × 0.1 s = 0.98, whatever the mass.
		assertEquals(0.98f, light.getLinearVelocity().y, 1e-4);

		controller.setGravity(-3, 0);
		controller.step(0.1f);
		world.step(0.1f, 8, 3);
		// The body had no x velocity before this step, so -3 × 0.1 s gives -0.3.
		assertEquals(-0.3f, heavy.getLinearVelocity().x, 1e-4);

		// A body whose centre of mass lies off its origin is pushed without being turned.
		Body offCentre = world.createBody(new BodyDef());
		offCentre.setType(BodyDef.BodyType.DynamicBody);
		PolygonShape shape = new PolygonShape();
		// The box is centred at (0,2), which puts the centre of mass 2 units from the body origin.
		// A force pushed at the origin would therefore turn it.
		shape.setAsBox(0.5f, 0.5f, new Vector2(0, 2), 0);
		offCentre.createFixture(shape, 1);
		shape.dispose();
		controller.addBody(offCentre);
		controller.step(0.1f);
		world.step(0.1f, 8, 3);
		assertEquals(0, offCentre.getAngularVelocity(), 1e-4);
		world.dispose();
	}
}
