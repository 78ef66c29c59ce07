// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): ModelBase; nothing here draws a model.
package unnamed;

public class bbo
{
}
