// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): ICommandSender, under its game name.
package unnamed;

public interface ad extends ICommandSender
{
}
