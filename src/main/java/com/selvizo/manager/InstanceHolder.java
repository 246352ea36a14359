/*
 * Holds the single DataManager, created when getInstance first touches this class.
 */
package com.selvizo.manager;

/**
 * 单例类DataManager的内部管理类
 */
final class InstanceHolder {

	public static final DataManager instance = new DataManager();
}
