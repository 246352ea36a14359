package com.selvizo;

public final class R {
}
