// Stand-in for Forge's ExistingFileHelper: no art ships, so every referenced file counts as present.
package net.minecraftforge.common.data;

public class ExistingFileHelper
{
}
