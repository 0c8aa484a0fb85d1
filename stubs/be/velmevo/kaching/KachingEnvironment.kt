// Stand-in for the Kaching ad SDK's environment choice.
package be.velmevo.kaching

enum class KachingEnvironment { PREVIEW, BETA, PRODUCTION }
