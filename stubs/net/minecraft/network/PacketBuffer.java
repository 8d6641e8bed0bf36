// Stand-in for Minecraft's PacketBuffer: an in-memory byte buffer (items are written by registry name).
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

public class PacketBuffer
{
	private byte[] data = new byte[64];
	private int writer;
	private int reader;

	public PacketBuffer()
	{
	}

	public PacketBuffer(byte[] bytes)
	{
		data = bytes.clone();
		writer = bytes.length;
	}

	public int readableBytes()
	{
		return writer - reader;
	}

	public byte[] array()
	{
		return Arrays.copyOfRange(data, reader, writer);
	}

	public PacketBuffer writeByte(int b)
	{
		if (writer == data.length)
			data = Arrays.copyOf(data, data.length * 2);
		data[writer++] = (byte) b;
		return this;
	}

	public byte readByte()
	{
		if (reader >= writer)
			throw new IndexOutOfBoundsException("No bytes left in the buffer");
		return data[reader++];
	}

	public PacketBuffer writeBytes(byte[] bytes)
	{
		for (byte b : bytes)
			writeByte(b);
		return this;
	}

	public PacketBuffer readBytes(byte[] bytes)
	{
		for (int i = 0; i < bytes.length; i++)
			bytes[i] = readByte();
		return this;
	}

	public PacketBuffer writeBoolean(boolean b)
	{
		return writeByte(b ? 1 : 0);
	}

	public boolean readBoolean()
	{
		return readByte() != 0;
	}

	public PacketBuffer writeShort(int s)
	{
		return writeByte(s >> 8).writeByte(s);
	}

	public short readShort()
	{
		return (short) ((readByte() & 0xFF) << 8 | readByte() & 0xFF);
	}

	public PacketBuffer writeInt(int i)
	{
		return writeShort(i >> 16).writeShort(i);
	}

	public int readInt()
	{
		return (readShort() & 0xFFFF) << 16 | readShort() & 0xFFFF;
	}

	public PacketBuffer writeLong(long l)
	{
		return writeInt((int) (l >> 32)).writeInt((int) l);
	}

	public long readLong()
	{
		return (long) readInt() << 32 | readInt() & 0xFFFFFFFFL;
	}

	public PacketBuffer writeFloat(float f)
	{
		return writeInt(Float.floatToIntBits(f));
	}

	public float readFloat()
	{
		return Float.intBitsToFloat(readInt());
	}

	public PacketBuffer writeDouble(double d)
	{
		return writeLong(Double.doubleToLongBits(d));
	}

	public double readDouble()
	{
		return Double.longBitsToDouble(readLong());
	}

	public PacketBuffer func_150787_b(int value)
	{
		while ((value & -128) != 0)
		{
			writeByte(value & 127 | 128);
			value >>>= 7;
		}
		return writeByte(value);
	}

	public int func_150792_a()
	{
		int value = 0;
		for (int shift = 0;; shift += 7)
		{
			if (shift >= 35)
				throw new RuntimeException("VarInt too big");
			byte b = readByte();
			value |= (b & 127) << shift;
			if ((b & 128) == 0)
				return value;
		}
	}

	public PacketBuffer func_179250_a(byte[] bytes)
	{
		return func_150787_b(bytes.length).writeBytes(bytes);
	}

	public byte[] func_179251_a()
	{
		byte[] bytes = new byte[func_150792_a()];
		readBytes(bytes);
		return bytes;
	}

	public PacketBuffer func_179255_a(BlockPos pos)
	{
		return writeLong(pos.func_218275_a());
	}

	public BlockPos func_179259_c()
	{
		return BlockPos.func_218283_e(readLong());
	}

	public PacketBuffer func_180714_a(String s)
	{
		return func_179250_a(s.getBytes(StandardCharsets.UTF_8));
	}

	public String func_150789_c(int maxLength)
	{
		String s = new String(func_179251_a(), StandardCharsets.UTF_8);
		if (s.length() > maxLength)
			throw new RuntimeException("The received string length is longer than maximum allowed (" + s.length() + " > " + maxLength + ")");
		return s;
	}

	public String func_218666_n()
	{
		return func_150789_c(32767);
	}

	public PacketBuffer func_192572_a(ResourceLocation id)
	{
		return func_180714_a(id.toString());
	}

	public ResourceLocation func_192575_l()
	{
		return new ResourceLocation(func_218666_n());
	}

	public PacketBuffer func_150786_a(CompoundNBT tag)
	{
		if (tag == null)
			return writeByte(0);
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			CompressedStreamTools.func_74800_a(tag, new DataOutputStream(out));
			return writeBytes(out.toByteArray());
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public CompoundNBT func_150793_b()
	{
		if (data[reader] == 0)
		{
			reader++;
			return null;
		}
		try
		{
			ByteArrayInputStream in = new ByteArrayInputStream(data, reader, writer - reader);
			CompoundNBT tag = CompressedStreamTools.func_74794_a(new DataInputStream(in));
			reader = writer - in.available();
			return tag;
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public PacketBuffer func_150788_a(ItemStack stack)
	{
		if (stack.func_190926_b())
			return writeBoolean(false);
		writeBoolean(true);
		func_192572_a(stack.func_77973_b().getRegistryName());
		writeByte(stack.func_190916_E());
		return func_150786_a(stack.func_77978_p());
	}

	public ItemStack func_150791_c()
	{
		if (!readBoolean())
			return ItemStack.field_190927_a;
		Item item = ForgeRegistries.ITEMS.getValue(func_192575_l());
		ItemStack stack = new ItemStack(item, readByte());
		stack.func_77982_d(func_150793_b());
		return stack;
	}
}
