package com.pelbevex.rube;

import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.pelbevex.rube.loader.serializers.utils.RubeImage;

/**
 * A loaded scene: the Box2D world with its bodies, fixtures and joints, and the scene's images.
 */
public class RubeScene {
	private final World world;
	private final Array<RubeImage> images;

	/**
	 * The images array is stored as given, not copied, and may be null.
	 */
	public RubeScene(World world, Array<RubeImage> images) {
		this.world = world;
		this.images = images;
	}

	public World getWorld() {
		return world;
	}

	/**
	 * The scene's images, or null when the scene has none.
	 */
	public Array<RubeImage> getImages() {
		return images;
	}
}
