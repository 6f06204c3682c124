// Stands in for BlurView's BlurAlgorithm (com.github.Dimezis:BlurView, not served).
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
