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
            decoded = java.util.Base64.getMimeDecoder().decode(java.util.Arrays.copyOf(input, length));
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
