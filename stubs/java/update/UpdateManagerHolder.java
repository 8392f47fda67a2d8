// Stand-in for the in-app update library's component holder.
package update;

public final class UpdateManagerHolder {
    public static UpdateComponent instance;
}
