package gloomyfolken.hooklib.asm;

/**
 * Replacement of HookLib's return condition (stubs/, own code): when the target method returns
 * right after the hook.
 */
public enum ReturnCondition {
    NEVER,
    ALWAYS,
    ON_TRUE
}
