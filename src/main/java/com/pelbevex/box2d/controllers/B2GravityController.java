/*
 * Pulls each body in the inherited m_bodyList along this controller's own gravity vector on every
 * step. It does this by applying a force of gravity times the body's mass at the body's world
 * centre. The no-argument constructor copies DEFAULT_GRAVITY, which points along positive y, and
 * setGravity replaces the vector later.
 */
package com.pelbevex.box2d.controllers;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class B2GravityController extends B2Controller {
    /**
     * A single scratch vector is shared by every instance, so step calls on different threads
     * would overwrite each other's force.
     */
    private static final Vector2 mTmp = new Vector2();

    public static final Vector2 DEFAULT_GRAVITY = new Vector2(0,9.8f);

    private final Vector2 mControllerGravity = new Vector2();

    public B2GravityController(Vector2 gravity) {
        // set copies the components, so later changes to the caller's vector do not reach this
        // controller.
        mControllerGravity.set(gravity);
        mControllerType = 2;
    }

    public B2GravityController() {
        this(DEFAULT_GRAVITY);
    }

    public void setGravity(float xGravity, float yGravity) {
        mControllerGravity.x = xGravity;
        mControllerGravity.y = yGravity;
    }

    @Override
    public void step(float timeStep) {
        if (m_bodyList != null) {
            for (int i = 0; i < m_bodyList.size; i++) {
                final Body body = m_bodyList.get(i);
                // Scaling by mass gives each body the same acceleration: mass 2 with gravity (0,
                // 9.8) gets force (0, 19.6).
                mTmp.set(mControllerGravity).scl(body.getMass());
                body.applyForce(mTmp, body.getWorldCenter(), true);
            }
        }
    }
}
