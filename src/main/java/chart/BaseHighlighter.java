/*
 * An empty Highlighter implementation that adds no fields or methods of its own.
 */
package chart;

public final class BaseHighlighter<T> implements Highlighter {
}
