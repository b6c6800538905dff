// Stand-in for net.minecraft.util.text.ITextComponent: only what the add-on calls.
package net.minecraft.util.text;

public interface ITextComponent {
}
