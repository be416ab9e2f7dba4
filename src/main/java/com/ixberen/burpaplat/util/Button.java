package com.ixberen.burpaplat.util;

/**
 * A touch region in screen pixels (y down, as touch events report it).
 */
public class Button {

	private final int x, y, width, height;

	public Button(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public boolean ContainsPoint(int x, int y) {
		return x >= this.x && x < this.x + width && y >= this.y && y < this.y + height;
	}
}
