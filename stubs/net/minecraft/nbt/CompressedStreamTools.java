// Stand-in for Minecraft's CompressedStreamTools: the game's binary NBT format, gzipped for the compressed forms.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class CompressedStreamTools
{
	public static CompoundNBT func_74796_a(InputStream in) throws IOException
	{
		return func_74794_a(new DataInputStream(new BufferedInputStream(new GZIPInputStream(in))));
	}

	public static CompoundNBT func_74794_a(DataInput in) throws IOException
	{
		byte id = in.readByte();
		if (id != 10)
			throw new IOException("Root tag must be a named compound tag");
		in.readUTF();
		return (CompoundNBT) read(id, in, 0);
	}

	public static void func_74800_a(CompoundNBT tag, DataOutput out) throws IOException
	{
		out.writeByte(10);
		out.writeUTF("");
		tag.func_74734_a(out);
	}

	static INBT read(byte id, DataInput in, int depth) throws IOException
	{
		// This stub signals too-deep nesting with an IOException, unlike the game's list and
		// compound readers, which throw a RuntimeException with this message.
		if (depth > 512)
			throw new IOException("Tried to read NBT tag with too high complexity, depth > 512");
		switch (id)
		{
			case 1: return ByteNBT.func_229671_a_(in.readByte());
			case 2: return ShortNBT.func_229701_a_(in.readShort());
			case 3: return IntNBT.func_229692_a_(in.readInt());
			case 4: return LongNBT.func_229698_a_(in.readLong());
			case 5: return FloatNBT.func_229689_a_(in.readFloat());
			case 6: return DoubleNBT.func_229684_a_(in.readDouble());
			case 7:
				byte[] b = new byte[in.readInt()];
				in.readFully(b);
				return new ByteArrayNBT(b);
			case 8: return StringNBT.func_229705_a_(in.readUTF());
			case 9:
				byte type = in.readByte();
				int n = in.readInt();
				ListNBT list = new ListNBT();
				for (int i = 0; i < n; i++)
					list.add(read(type, in, depth + 1));
				return list;
			case 10:
				CompoundNBT c = new CompoundNBT();
				for (byte t = in.readByte(); t != 0; t = in.readByte())
					c.func_218657_a(in.readUTF(), read(t, in, depth + 1));
				return c;
			case 11:
				int[] ia = new int[in.readInt()];
				for (int i = 0; i < ia.length; i++)
					ia[i] = in.readInt();
				return new IntArrayNBT(ia);
			case 12:
				long[] la = new long[in.readInt()];
				for (int i = 0; i < la.length; i++)
					la[i] = in.readLong();
				return new LongArrayNBT(la);
			default: throw new IOException("Unknown NBT tag type " + id);
		}
	}
}
