package com.pelviza.ragdollboxing;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * A scene image drawn on its body: a sprite of the image's size in world units, flipped, tinted
 * and turned as the scene gives.
 */
public class SimpleSpatial {
	Sprite sprite;
	Body body;
	Vector2 center;

	public SimpleSpatial(Texture texture, boolean flip, Body body, Color color, Vector2 size, Vector2 center,
			float rotationInDegrees) {
		this.body = body;
		// center is only stored here, and the sprite's own position is not set.
		this.center = center;

		sprite = new Sprite(texture);
		// Only the horizontal axis is flipped.
		sprite.flip(flip, false);
		sprite.setColor(color);
		sprite.setSize(size.x, size.y);
		// The origin sits at the sprite's middle, so the rotation turns it about the image centre.
		sprite.setOrigin(size.x / 2, size.y / 2);
		sprite.setRotation(rotationInDegrees);
	}
}
