package com.selvizo.common;

/**
 * Decodes base-64 text into the buffer it was given, advancing position by the bytes written.
 */
final class Decoder extends Base64Coder
{
    Decoder(byte[] output)
    {
        buffer = output;
    }

    boolean decodeBytes(byte[] input, int length)
    {
        byte[] decoded;
        try
        {
            decoded = android.util.Base64.decode(input, 0, length, android.util.Base64.DEFAULT);
        }
        catch (IllegalArgumentException e)
        {
            return false;
        }
        System.arraycopy(decoded, 0, buffer, position, decoded.length);
        position += decoded.length;
        return true;
    }
}
