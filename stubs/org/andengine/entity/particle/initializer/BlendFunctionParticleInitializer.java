// Stand-in for AndEngine's BlendFunctionParticleInitializer.
package org.andengine.entity.particle.initializer;

public class BlendFunctionParticleInitializer<T> {
	/**
	 * Both blend factors are ignored; AndEngine sets them on each new particle.
	 */
	public BlendFunctionParticleInitializer(int pBlendFunctionSource, int pBlendFunctionDestination) {
	}
}
