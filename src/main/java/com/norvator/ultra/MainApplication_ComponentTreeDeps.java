package com.norvator.ultra;

/**
 * Empty final class, so only its name and type carry meaning.
 */
public final class MainApplication_ComponentTreeDeps {
}
