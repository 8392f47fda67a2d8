// Stand-in for ExoPlayer's DefaultExtractorsFactory; nothing is decoded here (no sound output).
package U0;

public class m_2 {
}
