/*
 * Declares an empty class with no fields or methods.
 */
package com.evlaza.cocos.utils.state;

public class Marker {
}
