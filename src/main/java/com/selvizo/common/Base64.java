/*
 * Decodes base-64 bytes into a buffer sized for the largest possible result, then trims it to the
 * bytes actually written; input the decoder rejects raises IllegalArgumentException.
 */
package com.selvizo.common;

/**
 * Base64解码
 */
public class Base64
{

    public static byte[] decode(byte[] in)
    {
        // Every 4 input characters give at most 3 bytes, so 8 characters size the buffer at 6.
        int outLen = in.length * 3 / 4;
        Decoder decoder = new Decoder(new byte[outLen]);
        if (!decoder.decodeBytes(in, in.length))
        {
            throw new IllegalArgumentException("bad base-64");
        }

        // output length may have been something less; check
        if (decoder.position != decoder.buffer.length)
        {
            byte[] tmp = new byte[decoder.position];
            System.arraycopy(decoder.buffer, 0, tmp, 0, decoder.position);
            return tmp;
        }
        else
        {
            return decoder.buffer;
        }
    }

    private Base64()
    {
    }


}
