package com.pelbevex.box2d.controllers;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;

/**
 * Base of the Box2D controllers: holds the bodies a controller acts on, which step moves.
 */
public abstract class B2Controller {
    protected Array<Body> m_bodyList;

    /**
     * Tells the kind of controller; each subclass sets its own number.
     */
    protected int mControllerType;

    /**
     * m_bodyList stays null until the first body is added, so step must cope with a null list.
     */
    public void addBody(Body body) {
        if (m_bodyList == null) {
            m_bodyList = new Array<Body>();
        }
        m_bodyList.add(body);
    }

    public abstract void step(float timeStep);
}
