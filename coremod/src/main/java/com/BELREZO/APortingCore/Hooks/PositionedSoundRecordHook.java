/*
 * A public class with no fields, methods or annotations, so nothing here runs.
 */
package com.BELREZO.APortingCore.Hooks;

public class PositionedSoundRecordHook
{
}
