/*
 * Stand-in for the Windows native library domainutil.dll, built for this
 * machine: implements only GetDomainDllLoader.getDomainName(). It gives the
 * USERDOMAIN environment variable when it is set, else this machine's host
 * name (what Windows gives as the domain of a local account).
 */
#include <jni.h>
#include <stdlib.h>
#include <unistd.h>

JNIEXPORT jstring JNICALL
Java_GetDomainDllLoader_getDomainName( JNIEnv *env, jobject self )
{
  char host[256] = "";
  const char *domain = getenv("USERDOMAIN");

  if (domain == NULL)
  {
    gethostname(host, sizeof host - 1);
    domain = host;
  }
  return (*env)->NewStringUTF(env, domain);
}
