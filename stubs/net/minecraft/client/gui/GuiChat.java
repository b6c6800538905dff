// Stand-in for Minecraft 1.12.2's GuiChat: only its type is used (the chat screen being open).
package net.minecraft.client.gui;

public class GuiChat extends GuiScreen {
}
