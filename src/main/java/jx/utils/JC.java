package jx.utils;

/**
 * The errors jx throws to its caller.
 */
public class JC
{
    public static RuntimeException ecnobar = new RuntimeException("no toolbar");
    public static RuntimeException eccmdfail = new RuntimeException("command failed");
}
