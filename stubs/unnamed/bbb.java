// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): ModelBoat.
package unnamed;

public class bbb extends bbo
{
}
