package com.norvator.ultra;

/**
 * Declares no members, so it is used only as a type.
 */
public class DataBindingTriggerClass { }
