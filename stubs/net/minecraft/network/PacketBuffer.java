// Stand-in for Minecraft's PacketBuffer: a netty ByteBuf wrapping another (items are written by registry name).
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.util.ByteProcessor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

public class PacketBuffer extends ByteBuf
{
	private final ByteBuf field_150794_a;

	public PacketBuffer(ByteBuf wrapped)
	{
		field_150794_a = wrapped;
	}

	public PacketBuffer func_150787_b(int value)
	{
		while ((value & -128) != 0)
		{
			writeByte(value & 127 | 128);
			value >>>= 7;
		}
		writeByte(value);
		return this;
	}

	public int func_150792_a()
	{
		int value = 0;
		for (int shift = 0;; shift += 7)
		{
			// After five bytes that all carry the continuation bit, this throws before reading a
			// sixth byte. Minecraft reads the sixth byte first and then throws the same "VarInt
			// too big" error.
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
		func_150787_b(bytes.length).writeBytes(bytes);
		return this;
	}

	/**
	 * The length read here is not checked against the readable bytes before the array is
	 * allocated. Minecraft throws a DecoderException when the length is larger than the readable
	 * bytes.
	 */
	public byte[] func_179251_a()
	{
		byte[] bytes = new byte[func_150792_a()];
		readBytes(bytes);
		return bytes;
	}

	public PacketBuffer func_179255_a(BlockPos pos)
	{
		writeLong(pos.func_218275_a());
		return this;
	}

	public BlockPos func_179259_c()
	{
		return BlockPos.func_218283_e(readLong());
	}

	/**
	 * No length limit is applied when writing. Minecraft's writeString throws an EncoderException
	 * when the UTF-8 bytes exceed 32767.
	 */
	public PacketBuffer func_180714_a(String s)
	{
		return func_179250_a(s.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * The encoded byte length is not checked before the bytes are read. Only the decoded length is
	 * checked, and a plain RuntimeException is thrown. Minecraft first rejects an encoded length
	 * above four times maxLength or below zero, and throws a DecoderException for all three cases.
	 */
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

	/**
	 * An IOException is wrapped in UncheckedIOException here. Minecraft wraps it in netty's
	 * EncoderException, so a catch for that type misses this one.
	 */
	public PacketBuffer func_150786_a(CompoundNBT tag)
	{
		if (tag == null)
		{
			writeByte(0);
			return this;
		}
		try
		{
			CompressedStreamTools.func_74800_a(tag, new ByteBufOutputStream(this));
			return this;
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * The tag is read with no size limit. Failures surface as UncheckedIOException. Minecraft
	 * reads packet tags through a size tracker that caps the bytes read, and it wraps IOException
	 * in EncoderException.
	 */
	public CompoundNBT func_150793_b()
	{
		int i = readerIndex();
		if (readByte() == 0)
			return null;
		readerIndex(i);
		try
		{
			return CompressedStreamTools.func_74794_a(new ByteBufInputStream(this));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * The tag is written for every non-empty stack. Minecraft sends it only for damageable items
	 * or items whose tag is marked to sync, and writes null otherwise.
	 */
	public PacketBuffer func_150788_a(ItemStack stack)
	{
		if (stack.func_190926_b())
		{
			writeBoolean(false);
			return this;
		}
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

	// ByteBuf, passed on to the wrapped buffer
	public ByteBufAllocator alloc() { return field_150794_a.alloc(); }
	public int arrayOffset() { return field_150794_a.arrayOffset(); }
	public byte[] array() { return field_150794_a.array(); }
	public ByteBuf asReadOnly() { return field_150794_a.asReadOnly(); }
	public int bytesBefore(byte a) { return field_150794_a.bytesBefore(a); }
	public int bytesBefore(int a, byte b) { return field_150794_a.bytesBefore(a, b); }
	public int bytesBefore(int a, int b, byte c) { return field_150794_a.bytesBefore(a, b, c); }
	public int capacity() { return field_150794_a.capacity(); }
	public ByteBuf capacity(int a) { return field_150794_a.capacity(a); }
	public ByteBuf clear() { return field_150794_a.clear(); }
	public int compareTo(ByteBuf a) { return field_150794_a.compareTo(a); }
	public ByteBuf copy() { return field_150794_a.copy(); }
	public ByteBuf copy(int a, int b) { return field_150794_a.copy(a, b); }
	public ByteBuf discardReadBytes() { return field_150794_a.discardReadBytes(); }
	public ByteBuf discardSomeReadBytes() { return field_150794_a.discardSomeReadBytes(); }
	public ByteBuf duplicate() { return field_150794_a.duplicate(); }
	public int ensureWritable(int a, boolean b) { return field_150794_a.ensureWritable(a, b); }
	public ByteBuf ensureWritable(int a) { return field_150794_a.ensureWritable(a); }
	public boolean equals(Object a) { return field_150794_a.equals(a); }
	public int forEachByteDesc(int a, int b, ByteProcessor c) { return field_150794_a.forEachByteDesc(a, b, c); }
	public int forEachByteDesc(ByteProcessor a) { return field_150794_a.forEachByteDesc(a); }
	public int forEachByte(int a, int b, ByteProcessor c) { return field_150794_a.forEachByte(a, b, c); }
	public int forEachByte(ByteProcessor a) { return field_150794_a.forEachByte(a); }
	public boolean getBoolean(int a) { return field_150794_a.getBoolean(a); }
	public byte getByte(int a) { return field_150794_a.getByte(a); }
	public ByteBuf getBytes(int a, byte[] b, int c, int d) { return field_150794_a.getBytes(a, b, c, d); }
	public ByteBuf getBytes(int a, byte[] b) { return field_150794_a.getBytes(a, b); }
	public ByteBuf getBytes(int a, ByteBuf b, int c, int d) { return field_150794_a.getBytes(a, b, c, d); }
	public ByteBuf getBytes(int a, ByteBuf b, int c) { return field_150794_a.getBytes(a, b, c); }
	public ByteBuf getBytes(int a, ByteBuf b) { return field_150794_a.getBytes(a, b); }
	public ByteBuf getBytes(int a, OutputStream b, int c) throws IOException { return field_150794_a.getBytes(a, b, c); }
	public ByteBuf getBytes(int a, ByteBuffer b) { return field_150794_a.getBytes(a, b); }
	public int getBytes(int a, FileChannel b, long c, int d) throws IOException { return field_150794_a.getBytes(a, b, c, d); }
	public int getBytes(int a, GatheringByteChannel b, int c) throws IOException { return field_150794_a.getBytes(a, b, c); }
	public CharSequence getCharSequence(int a, int b, Charset c) { return field_150794_a.getCharSequence(a, b, c); }
	public char getChar(int a) { return field_150794_a.getChar(a); }
	public double getDouble(int a) { return field_150794_a.getDouble(a); }
	public float getFloat(int a) { return field_150794_a.getFloat(a); }
	public int getIntLE(int a) { return field_150794_a.getIntLE(a); }
	public int getInt(int a) { return field_150794_a.getInt(a); }
	public long getLongLE(int a) { return field_150794_a.getLongLE(a); }
	public long getLong(int a) { return field_150794_a.getLong(a); }
	public int getMediumLE(int a) { return field_150794_a.getMediumLE(a); }
	public int getMedium(int a) { return field_150794_a.getMedium(a); }
	public short getShortLE(int a) { return field_150794_a.getShortLE(a); }
	public short getShort(int a) { return field_150794_a.getShort(a); }
	public short getUnsignedByte(int a) { return field_150794_a.getUnsignedByte(a); }
	public long getUnsignedIntLE(int a) { return field_150794_a.getUnsignedIntLE(a); }
	public long getUnsignedInt(int a) { return field_150794_a.getUnsignedInt(a); }
	public int getUnsignedMediumLE(int a) { return field_150794_a.getUnsignedMediumLE(a); }
	public int getUnsignedMedium(int a) { return field_150794_a.getUnsignedMedium(a); }
	public int getUnsignedShortLE(int a) { return field_150794_a.getUnsignedShortLE(a); }
	public int getUnsignedShort(int a) { return field_150794_a.getUnsignedShort(a); }
	public boolean hasArray() { return field_150794_a.hasArray(); }
	public boolean hasMemoryAddress() { return field_150794_a.hasMemoryAddress(); }
	public int hashCode() { return field_150794_a.hashCode(); }
	public int indexOf(int a, int b, byte c) { return field_150794_a.indexOf(a, b, c); }
	public ByteBuffer internalNioBuffer(int a, int b) { return field_150794_a.internalNioBuffer(a, b); }
	public boolean isDirect() { return field_150794_a.isDirect(); }
	public boolean isReadOnly() { return field_150794_a.isReadOnly(); }
	public boolean isReadable() { return field_150794_a.isReadable(); }
	public boolean isReadable(int a) { return field_150794_a.isReadable(a); }
	public boolean isWritable() { return field_150794_a.isWritable(); }
	public boolean isWritable(int a) { return field_150794_a.isWritable(a); }
	public ByteBuf markReaderIndex() { return field_150794_a.markReaderIndex(); }
	public ByteBuf markWriterIndex() { return field_150794_a.markWriterIndex(); }
	public int maxCapacity() { return field_150794_a.maxCapacity(); }
	public int maxWritableBytes() { return field_150794_a.maxWritableBytes(); }
	public long memoryAddress() { return field_150794_a.memoryAddress(); }
	public int nioBufferCount() { return field_150794_a.nioBufferCount(); }
	public ByteBuffer nioBuffer() { return field_150794_a.nioBuffer(); }
	public ByteBuffer nioBuffer(int a, int b) { return field_150794_a.nioBuffer(a, b); }
	public ByteBuffer[] nioBuffers() { return field_150794_a.nioBuffers(); }
	public ByteBuffer[] nioBuffers(int a, int b) { return field_150794_a.nioBuffers(a, b); }
	public ByteOrder order() { return field_150794_a.order(); }
	public ByteBuf order(ByteOrder a) { return field_150794_a.order(a); }
	public boolean readBoolean() { return field_150794_a.readBoolean(); }
	public byte readByte() { return field_150794_a.readByte(); }
	public ByteBuf readBytes(byte[] a, int b, int c) { return field_150794_a.readBytes(a, b, c); }
	public ByteBuf readBytes(byte[] a) { return field_150794_a.readBytes(a); }
	public ByteBuf readBytes(ByteBuf a, int b, int c) { return field_150794_a.readBytes(a, b, c); }
	public ByteBuf readBytes(ByteBuf a, int b) { return field_150794_a.readBytes(a, b); }
	public ByteBuf readBytes(ByteBuf a) { return field_150794_a.readBytes(a); }
	public ByteBuf readBytes(OutputStream a, int b) throws IOException { return field_150794_a.readBytes(a, b); }
	public ByteBuf readBytes(ByteBuffer a) { return field_150794_a.readBytes(a); }
	public int readBytes(FileChannel a, long b, int c) throws IOException { return field_150794_a.readBytes(a, b, c); }
	public ByteBuf readBytes(int a) { return field_150794_a.readBytes(a); }
	public int readBytes(GatheringByteChannel a, int b) throws IOException { return field_150794_a.readBytes(a, b); }
	public CharSequence readCharSequence(int a, Charset b) { return field_150794_a.readCharSequence(a, b); }
	public char readChar() { return field_150794_a.readChar(); }
	public double readDouble() { return field_150794_a.readDouble(); }
	public float readFloat() { return field_150794_a.readFloat(); }
	public int readIntLE() { return field_150794_a.readIntLE(); }
	public int readInt() { return field_150794_a.readInt(); }
	public long readLongLE() { return field_150794_a.readLongLE(); }
	public long readLong() { return field_150794_a.readLong(); }
	public int readMediumLE() { return field_150794_a.readMediumLE(); }
	public int readMedium() { return field_150794_a.readMedium(); }
	public ByteBuf readRetainedSlice(int a) { return field_150794_a.readRetainedSlice(a); }
	public short readShortLE() { return field_150794_a.readShortLE(); }
	public short readShort() { return field_150794_a.readShort(); }
	public ByteBuf readSlice(int a) { return field_150794_a.readSlice(a); }
	public short readUnsignedByte() { return field_150794_a.readUnsignedByte(); }
	public long readUnsignedIntLE() { return field_150794_a.readUnsignedIntLE(); }
	public long readUnsignedInt() { return field_150794_a.readUnsignedInt(); }
	public int readUnsignedMediumLE() { return field_150794_a.readUnsignedMediumLE(); }
	public int readUnsignedMedium() { return field_150794_a.readUnsignedMedium(); }
	public int readUnsignedShortLE() { return field_150794_a.readUnsignedShortLE(); }
	public int readUnsignedShort() { return field_150794_a.readUnsignedShort(); }
	public int readableBytes() { return field_150794_a.readableBytes(); }
	public int readerIndex() { return field_150794_a.readerIndex(); }
	public ByteBuf readerIndex(int a) { return field_150794_a.readerIndex(a); }
	public int refCnt() { return field_150794_a.refCnt(); }
	public boolean release() { return field_150794_a.release(); }
	public boolean release(int a) { return field_150794_a.release(a); }
	public ByteBuf resetReaderIndex() { return field_150794_a.resetReaderIndex(); }
	public ByteBuf resetWriterIndex() { return field_150794_a.resetWriterIndex(); }
	public ByteBuf retain() { return field_150794_a.retain(); }
	public ByteBuf retain(int a) { return field_150794_a.retain(a); }
	public ByteBuf retainedDuplicate() { return field_150794_a.retainedDuplicate(); }
	public ByteBuf retainedSlice() { return field_150794_a.retainedSlice(); }
	public ByteBuf retainedSlice(int a, int b) { return field_150794_a.retainedSlice(a, b); }
	public ByteBuf setBoolean(int a, boolean b) { return field_150794_a.setBoolean(a, b); }
	public ByteBuf setByte(int a, int b) { return field_150794_a.setByte(a, b); }
	public ByteBuf setBytes(int a, byte[] b, int c, int d) { return field_150794_a.setBytes(a, b, c, d); }
	public ByteBuf setBytes(int a, byte[] b) { return field_150794_a.setBytes(a, b); }
	public ByteBuf setBytes(int a, ByteBuf b, int c, int d) { return field_150794_a.setBytes(a, b, c, d); }
	public ByteBuf setBytes(int a, ByteBuf b, int c) { return field_150794_a.setBytes(a, b, c); }
	public ByteBuf setBytes(int a, ByteBuf b) { return field_150794_a.setBytes(a, b); }
	public int setBytes(int a, InputStream b, int c) throws IOException { return field_150794_a.setBytes(a, b, c); }
	public ByteBuf setBytes(int a, ByteBuffer b) { return field_150794_a.setBytes(a, b); }
	public int setBytes(int a, FileChannel b, long c, int d) throws IOException { return field_150794_a.setBytes(a, b, c, d); }
	public int setBytes(int a, ScatteringByteChannel b, int c) throws IOException { return field_150794_a.setBytes(a, b, c); }
	public int setCharSequence(int a, CharSequence b, Charset c) { return field_150794_a.setCharSequence(a, b, c); }
	public ByteBuf setChar(int a, int b) { return field_150794_a.setChar(a, b); }
	public ByteBuf setDouble(int a, double b) { return field_150794_a.setDouble(a, b); }
	public ByteBuf setFloat(int a, float b) { return field_150794_a.setFloat(a, b); }
	public ByteBuf setIndex(int a, int b) { return field_150794_a.setIndex(a, b); }
	public ByteBuf setIntLE(int a, int b) { return field_150794_a.setIntLE(a, b); }
	public ByteBuf setInt(int a, int b) { return field_150794_a.setInt(a, b); }
	public ByteBuf setLongLE(int a, long b) { return field_150794_a.setLongLE(a, b); }
	public ByteBuf setLong(int a, long b) { return field_150794_a.setLong(a, b); }
	public ByteBuf setMediumLE(int a, int b) { return field_150794_a.setMediumLE(a, b); }
	public ByteBuf setMedium(int a, int b) { return field_150794_a.setMedium(a, b); }
	public ByteBuf setShortLE(int a, int b) { return field_150794_a.setShortLE(a, b); }
	public ByteBuf setShort(int a, int b) { return field_150794_a.setShort(a, b); }
	public ByteBuf setZero(int a, int b) { return field_150794_a.setZero(a, b); }
	public ByteBuf skipBytes(int a) { return field_150794_a.skipBytes(a); }
	public ByteBuf slice() { return field_150794_a.slice(); }
	public ByteBuf slice(int a, int b) { return field_150794_a.slice(a, b); }
	public String toString() { return field_150794_a.toString(); }
	public String toString(Charset a) { return field_150794_a.toString(a); }
	public String toString(int a, int b, Charset c) { return field_150794_a.toString(a, b, c); }
	public ByteBuf touch() { return field_150794_a.touch(); }
	public ByteBuf touch(Object a) { return field_150794_a.touch(a); }
	public ByteBuf unwrap() { return field_150794_a.unwrap(); }
	public int writableBytes() { return field_150794_a.writableBytes(); }
	public ByteBuf writeBoolean(boolean a) { return field_150794_a.writeBoolean(a); }
	public ByteBuf writeByte(int a) { return field_150794_a.writeByte(a); }
	public ByteBuf writeBytes(byte[] a, int b, int c) { return field_150794_a.writeBytes(a, b, c); }
	public ByteBuf writeBytes(byte[] a) { return field_150794_a.writeBytes(a); }
	public ByteBuf writeBytes(ByteBuf a, int b, int c) { return field_150794_a.writeBytes(a, b, c); }
	public ByteBuf writeBytes(ByteBuf a, int b) { return field_150794_a.writeBytes(a, b); }
	public ByteBuf writeBytes(ByteBuf a) { return field_150794_a.writeBytes(a); }
	public int writeBytes(InputStream a, int b) throws IOException { return field_150794_a.writeBytes(a, b); }
	public ByteBuf writeBytes(ByteBuffer a) { return field_150794_a.writeBytes(a); }
	public int writeBytes(FileChannel a, long b, int c) throws IOException { return field_150794_a.writeBytes(a, b, c); }
	public int writeBytes(ScatteringByteChannel a, int b) throws IOException { return field_150794_a.writeBytes(a, b); }
	public int writeCharSequence(CharSequence a, Charset b) { return field_150794_a.writeCharSequence(a, b); }
	public ByteBuf writeChar(int a) { return field_150794_a.writeChar(a); }
	public ByteBuf writeDouble(double a) { return field_150794_a.writeDouble(a); }
	public ByteBuf writeFloat(float a) { return field_150794_a.writeFloat(a); }
	public ByteBuf writeIntLE(int a) { return field_150794_a.writeIntLE(a); }
	public ByteBuf writeInt(int a) { return field_150794_a.writeInt(a); }
	public ByteBuf writeLongLE(long a) { return field_150794_a.writeLongLE(a); }
	public ByteBuf writeLong(long a) { return field_150794_a.writeLong(a); }
	public ByteBuf writeMediumLE(int a) { return field_150794_a.writeMediumLE(a); }
	public ByteBuf writeMedium(int a) { return field_150794_a.writeMedium(a); }
	public ByteBuf writeShortLE(int a) { return field_150794_a.writeShortLE(a); }
	public ByteBuf writeShort(int a) { return field_150794_a.writeShort(a); }
	public ByteBuf writeZero(int a) { return field_150794_a.writeZero(a); }
	public int writerIndex() { return field_150794_a.writerIndex(); }
	public ByteBuf writerIndex(int a) { return field_150794_a.writerIndex(a); }
}
