// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): who types a command.
package unnamed;

public interface ICommandSender
{
	String getCommandSenderName();
}
