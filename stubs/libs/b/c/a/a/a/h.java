// Stand-in for the in-app billing library's TransactionDetails (shrunk name b.c.a.a.a.h).
package b.c.a.a.a;

public class h {
}
