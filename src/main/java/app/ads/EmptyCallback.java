/*
 * Implements the four methods of b.c.a.a.a.c_2.c_3 with empty bodies, for callers that need an
 * instance but ignore its events.
 */
package app.ads;

public final class EmptyCallback implements b.c.a.a.a.c_2.c_3
{
    @Override
    public void a()
    {
    }

    @Override
    public void a(int i, Throwable throwable)
    {
    }

    @Override
    public void a(String s, b.c.a.a.a.h details)
    {
    }

    @Override
    public void b()
    {
    }
}
