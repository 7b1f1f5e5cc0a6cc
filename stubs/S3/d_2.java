// Stand-in for kotlinx.coroutines' CoroutineScope under its shrunk name: the scope a screen launches work in.
package S3;

public class d_2 {
}
