/*
 * Produces a repeatable sequence from a seed: nextByte steps a shift-and-XOR register eight times,
 * keeping the low bit after each step, and nextScaledInt joins four such bytes into a fraction of
 * range.
 */
package com.dortevo.catsoftheworld;

final public class SeededRandom {
	private long state = 0x00000000;
	
	public SeededRandom(long seed) {
		state = seed;
	}
	
	private int nextByte() {
		int output = 0x00000000;
		for (int index = 0; index < Byte.SIZE; index++) {
			if ((state & 0x00000001) == 0x00000000)
				state >>= 1;
			else 
				state = (state >> 1) ^ 0xFFFFFFFF80000057L;
			output |= (state & 0x00000001) << index;
		}
		return output;
	}

	final public int nextScaledInt(int range) {
		// The first byte is the lowest. Dividing by 0xFFFFFFFF maps the sum into 0..1, so results
		// run from 0 to range inclusive: all-zero bytes give 0, all 0xFF bytes give range.
		return (Math.round((((long) nextByte()) * 0x00000001L +
				((long) nextByte()) * 0x00000100L +
				((long) nextByte()) * 0x00010000L +
				((long) nextByte()) * 0x01000000L) * 
				1.0f / (float) 0xFFFFFFFFL * range));
	}
}
