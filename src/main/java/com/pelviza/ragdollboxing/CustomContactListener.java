/*
 * Listens to Box2D contacts between the two boxers' ragdoll parts and flags a head or body as hit
 * when a hand of the opposing boxer leaves it. Each callback loads the two fixtures, their bodies
 * and each body's GameObject user data into shared fields, overwriting the last contact's values.
 * Only endContact passes the pair to CheckHit, so beginContact and postSolve set no flags.
 */
package com.pelviza.ragdollboxing;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

public class CustomContactListener implements ContactListener {
	 
	/**
	 * Hold the pair from the most recent callback only, because every contact overwrites them.
	 */
	Fixture fixtureA;
	Fixture fixtureB;
	Body body1;
	Body body2;
	GameObject obj;
	GameObject obj2;
	
	@Override
	public void beginContact(Contact contact) { 
		fixtureA = contact.getFixtureA();
		fixtureB = contact.getFixtureB();
		// When either fixture is null the callback stops here and leaves the fields from the
		// previous contact.
		if(fixtureA!=null&&fixtureB!=null){
			body1 = fixtureA.getBody();
			body2 = fixtureB.getBody();
			
			// Every body must carry a GameObject as user data: any other type fails this cast, and
			// null fails in CheckHit when name is read.
			obj = (GameObject) body1.getUserData();
			obj2 = (GameObject) body2.getUserData();
		}
	}

	@Override
	public void endContact(Contact contact) {
		fixtureA = contact.getFixtureA();
		fixtureB = contact.getFixtureB();
		if(fixtureA!=null&&fixtureB!=null){
			body1 = fixtureA.getBody();
			body2 = fixtureB.getBody();
			
			obj = (GameObject) body1.getUserData();
			obj2 = (GameObject) body2.getUserData();
			
			// The hit is recorded once, when the touching pair separates, not on each step of
			// contact.
			CheckHit(obj, obj2);
		}
	}
	
	// Marks a head or body as hit when it is touched by a hand of the other boxer
	public void CheckHit(GameObject obj, GameObject obj2){
		
		// Box2D gives the two fixtures in either order, so each direction is checked: man1's hands
		// against man2's head and body here, and the swapped order in the next block.
		if (obj.name.equals("man1HandL") ||
			obj.name.equals("man1HandR")) {
			if (obj2.name.equals("man2Head")) {
				obj2.hit = true;
				obj2.touched = true;
			}
			if (obj2.name.equals("man2Body")) {
				obj2.hit = true;
				obj2.touched = true;
			}
		}
		if (obj2.name.equals("man1HandL") ||
			obj2.name.equals("man1HandR")) {
			if (obj.name.equals("man2Head")) {
				obj.hit = true;
				obj.touched = true;
			}
			if (obj.name.equals("man2Body")) {
				obj.hit = true;
				obj.touched = true;
			}
		}
		
		// The same checks with the boxers swapped. For example, obj named "man2HandR" and obj2
		// named "man1Head" sets hit and touched on the man1Head object.
		if (obj.name.equals("man2HandL") ||
			obj.name.equals("man2HandR")) {
			if (obj2.name.equals("man1Head")) {
				obj2.hit = true;
				obj2.touched = true;
			}
			if (obj2.name.equals("man1Body")) {
				obj2.hit = true;
				obj2.touched = true;
			}
		}
		if (obj2.name.equals("man2HandL") ||
			obj2.name.equals("man2HandR")) {
			if (obj.name.equals("man1Head")) {
				obj.hit = true;
				obj.touched = true;
			}
			if (obj.name.equals("man1Body")) {
				obj.hit = true;
				obj.touched = true;
			}
		}
		
	}
	
	/**
	 * Nothing is changed before solving, so every contact resolves normally.
	 */
	public void preSolve(Contact contact, Manifold oldManifold) {
	}   
	
	public void postSolve(Contact contact, ContactImpulse impulse) { 
		fixtureA = contact.getFixtureA();
		fixtureB = contact.getFixtureB();
		if(fixtureA!=null&&fixtureB!=null){
			body1 = fixtureA.getBody();
			body2 = fixtureB.getBody();
			
			obj = (GameObject) body1.getUserData();
			obj2 = (GameObject) body2.getUserData();

			// These are the normal impulses at the manifold's first two contact points.
			float force = impulse.getNormalImpulses()[0];
			float force2 = impulse.getNormalImpulses()[1];
			
			// Reads the mass of the body on the other side of a hand, covering both boxers and
			// both fixture orders.
			if (obj.name.equals("man1HandL") ||
					obj.name.equals("man1HandR")) {
				float mass2 = body2.getMass();
			}
			if (obj2.name.equals("man1HandL") ||
					obj2.name.equals("man1HandR")) {
				float mass = body1.getMass();
			}

			if (obj.name.equals("man2HandL") ||
					obj.name.equals("man2HandR")) {
				float mass2 = body2.getMass();
			}
			if (obj2.name.equals("man2HandL") ||
					obj2.name.equals("man2HandR")) {
				float mass = body1.getMass();
			}
		}
	} 
	
	/**
	 * Each overload writes its value with an empty tag to the libGDX application log.
	 */
	public void log(int input) {
		Gdx.app.log("", Integer.toString(input));
	}
	public void log(float input) {
		Gdx.app.log("", Float.toString(input));
	}
	public void log(boolean input) {
		Gdx.app.log("", Boolean.toString(input));
	}
	public void log(String input) {
		Gdx.app.log("", input);
	}
}
