/*
 * Holds one radiation level that never stays below 0, because both setters clamp it.
 */
package net.renmevik.radiationzones.capabilities;

public class Radiation implements IRadiation {
    private int radiationLevel = 0;

    @Override
    public int getRadiationLevel() {
        return this.radiationLevel;
    }

    @Override
    public void setRadiationLevel(int radiationLevel) {
        this.radiationLevel = radiationLevel;
        if(this.radiationLevel < 0) this.radiationLevel = 0;
    }

    @Override
    public void addOrSubtractRadiationLevel(int radiationLevel) {
        this.radiationLevel += radiationLevel;
        // For example, level 3 plus -5 gives -2, which becomes 0. A sum that overflows past
        // Integer.MAX_VALUE wraps negative and is also clamped to 0.
        if(this.radiationLevel < 0) this.radiationLevel = 0;
    }
}
