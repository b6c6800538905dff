// Stand-in for net.minecraft.client.gui.GuiChat: only what the add-on calls.
package net.minecraft.client.gui;

public class GuiChat extends GuiScreen {
}
