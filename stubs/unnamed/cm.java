// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): INetworkManager; the integrated game has no connection, so none is handed on.
package unnamed;

public interface cm
{
}
