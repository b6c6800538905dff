// Stand-in for com.mojang.realmsclient.gui.ChatFormatting: a text colour code ("\u00a7f" for white).
package com.mojang.realmsclient.gui;

public enum ChatFormatting {
	WHITE('f');

	private final char code;

	ChatFormatting(char code) { this.code = code; }

	@Override
	public String toString() { return "\u00a7" + code; }
}
