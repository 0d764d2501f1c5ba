/*
 * Stand-in for the banner library's click listener: a receives the clicked item's position,
 * counted from 1.
 */
package i.c0.a.f;

public interface a {
    void a(int position);
}
