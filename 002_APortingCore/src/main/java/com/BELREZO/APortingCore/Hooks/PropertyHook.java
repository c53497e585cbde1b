package com.BELREZO.APortingCore.Hooks;

/**
 * Declares no hooks, so nothing is injected from this class.
 */
public class PropertyHook {}
