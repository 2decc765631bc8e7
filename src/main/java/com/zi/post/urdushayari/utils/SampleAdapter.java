/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.zi.post.urdushayari.utils;

public class SampleAdapter {}
