package com.selvizo.common;

/**
 * Base class for a coder.
 */
abstract class Base64Coder
{
    /** Output buffer. */
    public byte[] buffer;

    /** Current read/write position in the output buffer. */
    public int position;
}
