// Stand-in for the Kaching ad SDK's hook for extra ad networks; it has no required members.
package be.velmevo.kaching

interface AdInitializer
