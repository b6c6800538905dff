// Stand-in for com.mojang.realmsclient.gui.ChatFormatting: only what the add-on calls.
package com.mojang.realmsclient.gui;

public enum ChatFormatting {
	WHITE;
}
