package com.pelbevex.rube.loader.serializers.utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * One image of a scene: its file, the body it is drawn on (null for none) and its size in world
 * units.
 */
public class RubeImage {
	public String name;
	public String file;
	public Body body;
	/**
	 * width and height are corner distances in world units, not pixels.
	 */
	public float width;
	public float height;
	public boolean flip;
	public Color color;
	/** Offset from the body's origin, in the body's own coordinates. */
	public Vector2 center;
	/**
	 * In radians, while a Sprite's rotation is set in degrees.
	 */
	public float angleInRads;
}
