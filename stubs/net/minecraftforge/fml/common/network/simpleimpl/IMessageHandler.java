// Stand-in for net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler: only what the add-on calls.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
	REPLY onMessage(REQ p0, MessageContext p1);
}
