/*
 * Declares an empty public class with no members of its own.
 */
package com.jalnevio.movie.fx.editor;

public class EditorStub {
}
