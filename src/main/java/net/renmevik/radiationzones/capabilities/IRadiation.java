/*
 * Contract for a per-player radiation level that can be read, set or shifted by a delta.
 */
package net.renmevik.radiationzones.capabilities;

public interface IRadiation {
    int getRadiationLevel();
    void setRadiationLevel(int level);

    void addOrSubtractRadiationLevel(int level);
}
