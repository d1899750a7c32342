/*
 * Declares an empty controller class with no fields or methods.
 */
package com.pelbevex.box2d.controllers;

public class B2ConstantAccelController
{
}
